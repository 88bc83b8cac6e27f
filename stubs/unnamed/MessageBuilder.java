package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the builder of a
 * ProtoMessage.
 */
public class MessageBuilder {
    public final ProtoMessage message;

    public MessageBuilder(ProtoMessage message) {
        this.message = message;
    }
}
