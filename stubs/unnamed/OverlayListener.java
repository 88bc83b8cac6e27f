package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: told of an ad overlay's
 * lifecycle.
 */
public interface OverlayListener {
    void onOverlayStarted();

    void onOverlayOpened();

    void onOverlayClosed(int reason);

    void onOverlayPaused();

    void onOverlayResumed();
}
