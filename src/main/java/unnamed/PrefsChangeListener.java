/*
 * Callback receiving the preferences, the changed key and a string value.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PrefsChangeListener {
    void onChanged(SharedPreferences prefs, String key, String value);
}
