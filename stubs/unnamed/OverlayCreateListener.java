package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: told when an ad overlay
 * is created.
 */
public interface OverlayCreateListener {
    void onOverlayCreated();
}
