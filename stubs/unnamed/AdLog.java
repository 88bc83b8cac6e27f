package unnamed;

import android.util.Log;

/** Stand-in for an internal of the ads SDK, which no registry here serves: the SDK's log. */
public final class AdLog {
    public static void warning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
