package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.Bundle;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: starts an ad's activity.
 */
public final class ActivityLauncher {

    /** Starts the intent with the options; false when no activity takes it. */
    public boolean launch(Activity activity, LaunchInfo info, LaunchListener listener, Bundle options) {
        try {
            activity.startActivity(info.intent, options);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
