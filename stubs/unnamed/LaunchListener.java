package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: handed to the launcher
 * with an overlay's intent.
 */
public interface LaunchListener {
}
