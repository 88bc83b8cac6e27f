package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleAdsFlags {
    public SharedPreferences prefs;

    /**
     * Any failure getting the remote context leaves prefs null, so every getter falls back.
     */
    public GoogleAdsFlags(Context context) {
        try {
            Context remoteContext = RemoteContext.getRemoteContext(context);
            if (remoteContext == null) {
                this.prefs = null;
            } else {
                this.prefs = remoteContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
            }
        } catch (Throwable unused) {
            this.prefs = null;
        }
    }

    /**
     * Falls back to false, not defaultValue, when prefs are missing, the key is absent or reading
     * throws.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        try {
            if (this.prefs == null) {
                return false;
            }
            return this.prefs.getBoolean(key, false);
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Falls back to 0.0f, not defaultValue, in the same cases.
     */
    public final float getFloat(String key, float defaultValue) {
        try {
            if (this.prefs == null) {
                return 0.0f;
            }
            return this.prefs.getFloat(key, 0.0f);
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * The only getter that returns the caller's default, defaultValue, on every fallback.
     */
    public final String getString(String key, String defaultValue) {
        try {
            if (this.prefs == null) {
                return defaultValue;
            }
            return this.prefs.getString(key, defaultValue);
        } catch (Throwable unused) {
            return defaultValue;
        }
    }
}
