package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a message or its builder.
 */
public interface MessageOrBuilder {
}
