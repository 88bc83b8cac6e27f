package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: hands media events to
 * listeners.
 */
public interface EventDispatcher {
}
