/*
 * Checks the space check, the decode-only flag and clear(), setting data and flags directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.ByteBuffer;

public class SampleInputBufferTest {

    static String tooSmall(SampleInputBuffer buffer, int length) {
        try {
            buffer.ensureSpaceFor(length);
            return null;
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void spaceCheckDecodeOnlyFlagAndClear() {
        SampleInputBuffer buffer = new SampleInputBuffer(0);
        // Built with 0 and given no data, the buffer counts as size 0; the message gives capacity,
        // then needed size.
        assertEquals("Buffer too small (0 < 5)", tooSmall(buffer, 5));
        buffer.data = ByteBuffer.allocate(100);
        buffer.data.position(90);
        assertEquals(null, tooSmall(buffer, 10));
        // From position 90 of 100, 10 bytes fit exactly, while 20 need 90 + 20 = 110.
        assertEquals("Buffer too small (100 < 110)", tooSmall(buffer, 20));

        assertFalse(buffer.isDecodeOnly());
        buffer.flags = 1 << 30 | 1;
        assertTrue(buffer.isDecodeOnly());
        buffer.clear();
        // clear() resets both the flags and the data position.
        assertFalse(buffer.isDecodeOnly());
        assertEquals(0, buffer.data.position());
    }
}
