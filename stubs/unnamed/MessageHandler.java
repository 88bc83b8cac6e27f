package unnamed;

import java.util.Map;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: handles a message from an
 * ad's web view, with its parameters.
 */
public interface MessageHandler<T> {
    void handle(T source, Map<String, String> params);
}
