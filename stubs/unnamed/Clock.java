package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the time source, handed
 * in so that tests can set it.
 */
public interface Clock {
    long now();
}
