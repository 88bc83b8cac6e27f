package unnamed;

import android.content.Context;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the host that an ad runs
 * in.
 */
public interface AdHost {
    AdConfig getAdConfig();

    SessionInfo getSessionInfo();

    Context getContext();
}
