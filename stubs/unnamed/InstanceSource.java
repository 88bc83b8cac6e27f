package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a source of instances of
 * T.
 */
public interface InstanceSource<T> {
}
