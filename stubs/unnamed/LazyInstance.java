package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: gives an instance when
 * first asked.
 */
public interface LazyInstance<T> {
    T get();
}
