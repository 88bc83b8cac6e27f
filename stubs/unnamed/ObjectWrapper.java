package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: an object handed across
 * the SDK's binder boundary.
 */
public interface ObjectWrapper {
}
