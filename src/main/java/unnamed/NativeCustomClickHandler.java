/*
 * Routes custom-click messages for one native template to the click listener registered for that
 * template's id. The listener is looked up once in the constructor. register subscribes this
 * handler to the click path only when a listener was found. Each click passes the lazily provided
 * ad and the message's asset parameter to the listener.
 */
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

    public final void register() {
        if (this.listener == null) {
            return;
        }
        this.eventRegistry.register("/nativeAdCustomClick", this);
    }

    @Override
    public final void handle(Object source, Map<String, String> params) {
        // Null when the message carries no asset key.
        String asset = params.get("asset");
        try {
            this.listener.onCustomClick(this.provider.get(), asset);
        } catch (RemoteException e) {
            // A RemoteException from the listener is logged with the asset name and not rethrown.
            AdLog.warning("Failed to call onCustomClick for asset " + asset + ".", e);
        }
    }
}
