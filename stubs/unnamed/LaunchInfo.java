package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the intent that an ad
 * overlay launches, and its start options.
 */
public class LaunchInfo {
    public final Intent intent;
    public final Bundle options;

    public LaunchInfo(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
