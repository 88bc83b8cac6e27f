package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the store that a
 * component keeps its data in.
 */
public interface Storage {
}
