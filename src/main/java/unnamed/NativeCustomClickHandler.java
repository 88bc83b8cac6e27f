package unnamed;

import android.os.RemoteException;

import java.util.Map;

public final class NativeCustomClickHandler implements MessageHandler<Object> {
    public final CustomClickListener listener;
    public final MessageRouter eventRegistry;
    public final LazyInstance<CustomTemplateAd> provider;

    public NativeCustomClickHandler(ListenerRegistry listenerRegistry, TemplateInfo templateInfo, MessageRouter eventRegistry, LazyInstance<CustomTemplateAd> provider) {
        this.listener = listenerRegistry.getCustomClickListener(templateInfo.getTemplateId());
        this.eventRegistry = eventRegistry;
        this.provider = provider;
    }

    /**
     * Without a listener for this template, the handler is not registered.
     */
    public final void register() {
        if (this.listener == null) {
            return;
        }
        this.eventRegistry.register("/nativeAdCustomClick", this);
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // The asset is null when the message lacks it, and it is passed on unchanged.
        String str = map.get("asset");
        try {
            CustomClickListener clickListener = this.listener;
            CustomTemplateAd ad = this.provider.get();
            if (false) {
                throw (RemoteException) null;
            }
            clickListener.onCustomClick(ad, str);
        } catch (RemoteException e) {
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 40);
            sb.append("Failed to call onCustomClick for asset ");
            sb.append(str);
            sb.append(".");
            AdLog.warning(sb.toString(), e);
        }
    }
}
