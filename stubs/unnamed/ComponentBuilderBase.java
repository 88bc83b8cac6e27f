package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a builder of a component
 * of type T.
 */
public interface ComponentBuilderBase<T> {
}
