package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: runs a component's work.
 */
public interface Dispatcher {
}
