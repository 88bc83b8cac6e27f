package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the base of a generated
 * protocol buffer message.
 */
public abstract class AbstractMessage<M extends AbstractMessage<M, B>, B> {
    public static final Map<Class<?>, AbstractMessage<?, ?>> defaultInstances = new HashMap<>();

    public static void registerDefaultInstance(Class<?> type, AbstractMessage<?, ?> instance) {
        defaultInstances.put(type, instance);
    }

    public static MessageInfo newMessageInfo(AbstractMessage<?, ?> instance, String info, Object[] objects) {
        return new MessageInfo(instance, info, objects);
    }

    public abstract Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2);

    /** The default instance, field layout and field objects of a message type. */
    public static final class MessageInfo {
        public final AbstractMessage<?, ?> instance;
        public final String info;
        public final Object[] objects;

        public MessageInfo(AbstractMessage<?, ?> instance, String info, Object[] objects) {
            this.instance = instance;
            this.info = info;
            this.objects = objects;
        }
    }
}
