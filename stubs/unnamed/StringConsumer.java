package unnamed;

/** Stand-in for an internal of the ads SDK, which no registry here serves: takes a string. */
public interface StringConsumer {
    void accept(String value);
}
