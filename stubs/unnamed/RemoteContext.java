package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: reaches the Google Play
 * services package.
 */
public final class RemoteContext {

    /** The Google Play services package's context, or null where that package is absent. */
    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
