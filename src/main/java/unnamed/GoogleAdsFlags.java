package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleAdsFlags {
    public SharedPreferences prefs;

    /**
     * Any failure getting the remote context leaves prefs null, so every getter falls back.
     */
    public GoogleAdsFlags(Context context) {
        SharedPreferences sharedPreferences;
        try {
            Context remoteContext = RemoteContext.getRemoteContext(context);
            if (remoteContext == null) {
                sharedPreferences = null;
            } else {
                sharedPreferences = remoteContext.getSharedPreferences("google_ads_flags", 0);
            }
            this.prefs = sharedPreferences;
        } catch (Throwable unused) {
            this.prefs = null;
        }
    }

    /**
     * Falls back to false, not z, when prefs are missing, the key is absent or reading throws.
     */
    public final boolean getBoolean(String str, boolean z) {
        try {
            if (this.prefs == null) {
                return false;
            }
            return this.prefs.getBoolean(str, false);
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Falls back to 0.0f, not f, in the same cases.
     */
    public final float getFloat(String str, float f) {
        try {
            if (this.prefs == null) {
                return 0.0f;
            }
            return this.prefs.getFloat(str, 0.0f);
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * The only getter that returns the caller's default, str2, on every fallback.
     */
    public final String getString(String str, String str2) {
        try {
            if (this.prefs == null) {
                return str2;
            }
            return this.prefs.getString(str, str2);
        } catch (Throwable unused) {
            return str2;
        }
    }
}
