/*
 * Drives an overlay activity that launches the ad's target through AdServices.launcher and reports
 * lifecycle events to the overlay listener. onCreate fires the created and opened callbacks only
 * on a fresh start. It finishes the activity when overlay info is missing, the saved state says
 * the overlay already resumed, or the launch fails. onResume finishes the overlay on its second
 * call, tracked by hasResumed, which onSaveInstanceState persists. onPause, onStop and onDestroy
 * report closing once the activity is finishing, and destroyed keeps onOverlayClosed to a single
 * call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayDelegate extends BaseOverlayDelegate {
    public final Activity activity;
    public final AdOverlayInfoParcel adOverlayInfo;
    /**
     * Set on the first onResume. A recreated activity reads the saved copy in onCreate and
     * finishes if it was true.
     */
    public boolean hasResumed = false;
    /**
     * Guards notifyOverlayClosed so the listener hears onOverlayClosed at most once.
     */
    public boolean destroyed = false;

    public OverlayDelegate(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.adOverlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    @Override
    public final void onConfigurationChanged(ObjectWrapper wrapper) {
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final boolean canClose() {
        return false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onUserLeaveHint() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean restoredHasResumed;
        boolean callOnOverlayOpened = false;
        // FEATURE_NO_TITLE must be requested before content is added.
        if (FlagReader.instance().get(Flags.OVERLAY_NO_TITLE).booleanValue()) {
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // A non-null bundle means the activity is being recreated, and only the saved flag is read
        // from it.
        if (bundle != null) {
            restoredHasResumed = bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        } else {
            restoredHasResumed = false;
        }
        if (this.adOverlayInfo != null && !restoredHasResumed) {
            // The created and opened callbacks fire only on a fresh start, never on recreation.
            if (bundle == null) {
                OverlayCreateListener createListener = this.adOverlayInfo.c;
                if (createListener != null) {
                    createListener.onOverlayCreated();
                }
                if (this.activity.getIntent() != null) {
                    // Defaults to true when the extra is absent, and stays false when there is no
                    // intent at all.
                    callOnOverlayOpened = this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true);
                }
                if (callOnOverlayOpened) {
                    OverlayListener listener = this.adOverlayInfo.d;
                    if (listener != null) {
                        listener.onOverlayOpened();
                    }
                }
            }
            // The launch runs on every create that reaches here, fresh or restored; a false result
            // finishes the activity.
            if (!AdServices.launcher().launch(this.activity, this.adOverlayInfo.b, this.adOverlayInfo.j, this.adOverlayInfo.b.options)) {
                this.activity.finish();
            }
            return;
        }
        // Reached when overlay info is null or the overlay had already resumed before recreation.
        this.activity.finish();
    }

    /**
     * Synchronized and checked against destroyed, so the callback fires once even if pause, stop
     * and destroy all see a finishing activity. 4 is passed as the close argument.
     */
    public final synchronized void notifyOverlayClosed() {
        if (!this.destroyed) {
            OverlayListener listener = this.adOverlayInfo.d;
            if (listener != null) {
                listener.onOverlayClosed(4);
            }
            this.destroyed = true;
        }
    }

    @Override
    public final void onDestroy() {
        if (this.activity.isFinishing()) {
            notifyOverlayClosed();
        }
    }

    @Override
    public final void onPause() {
        OverlayListener listener = this.adOverlayInfo.d;
        if (listener != null) {
            listener.onOverlayPaused();
        }
        if (this.activity.isFinishing()) {
            notifyOverlayClosed();
        }
    }

    @Override
    public final void onResume() {
        OverlayListener listener = this.adOverlayInfo.d;
        if (listener != null) {
            listener.onOverlayResumed();
        }
        // The first resume only marks hasResumed and notifies the listener. The next one, when the
        // user returns from the launched activity, finishes the overlay.
        if (this.hasResumed) {
            this.activity.finish();
            return;
        }
        this.hasResumed = true;
        if (listener != null) {
            listener.onOverlayStarted();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void onStop() {
        if (this.activity.isFinishing()) {
            notifyOverlayClosed();
        }
    }
}
