/*
 * Calls dynamicMethod with each code from 1 to 7 and checks what each returns; getDefaultInstance
 * must also register the instance in AbstractMessage.defaultInstances.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoMessageTest {

    @Test
    public void dynamicMethodCodes() {
        ProtoMessage message = ProtoMessage.getDefaultInstance();
        assertSame(message, AbstractMessage.defaultInstances.get(ProtoMessage.class));
        assertEquals((byte) 1, message.dynamicMethod(1, null, null));
        assertNull(message.dynamicMethod(2, null, null));
        assertSame(message, ((AbstractMessage.MessageInfo) message.dynamicMethod(3, null, null)).instance);
        // Codes 4 and 5 give new objects, while 3 and 6 give back the default instance, 3 wrapped
        // in a MessageInfo.
        assertNotSame(message, message.dynamicMethod(4, null, null));
        assertTrue(message.dynamicMethod(5, null, null) instanceof MessageBuilder);
        assertSame(message, message.dynamicMethod(6, null, null));
        assertNull(message.dynamicMethod(7, null, null));
    }
}
