package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: collects the values of a
 * signal.
 */
public interface SignalBuilder {
    void setFirstValue(String value);

    void setSecondValue(String value);
}
