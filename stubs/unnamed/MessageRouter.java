package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: routes messages by path
 * to their handlers.
 */
public interface MessageRouter {
    void register(String path, MessageHandler<?> handler);
}
