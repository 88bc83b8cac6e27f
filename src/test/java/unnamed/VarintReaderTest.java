/*
 * Feeds VarintReader from an in-memory MediaInput; the boolean arguments say whether end of input
 * is allowed and whether the length bit is removed, and the last is the longest length accepted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;

public class VarintReaderTest {

    static MediaInput input(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        return (target, offset, length, allowEndOfInput) -> {
            // False only when the stream is empty and end of input is allowed, which readVarint
            // reports as -1.
            if (in.available() == 0 && allowEndOfInput) {
                return false;
            }
            in.read(target, offset, length);
            return true;
        };
    }

    @Test
    public void readsLengthsWithAndWithoutTheMask() throws Exception {
        VarintReader reader = new VarintReader();
        assertEquals(1, reader.readVarint(input(0x81), false, true, 8));
        assertEquals(1, reader.getLength());
        assertEquals(0x81, reader.readVarint(input(0x81), false, false, 8));
        // The top set bit of 0x41 is second from the left, so the length is 2; removing it leaves
        // 0x01, and 0x01 then 0x23 gives 0x0123 = 291.
        assertEquals(291, reader.readVarint(input(0x41, 0x23), false, true, 8));
        assertEquals(2, reader.getLength());
        assertEquals(0x01FFFFFFFFFFFFFFL, reader.readVarint(input(1, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF), false, false, 8));
    }

    @Test
    public void endOfInputAndOverlongAndZeroFirstByte() throws Exception {
        VarintReader reader = new VarintReader();
        assertEquals(-1, reader.readVarint(input(), true, true, 8));
        MediaInput overlong = input(0x41, 0x81);
        assertEquals(-2, reader.readVarint(overlong, false, true, 1));
        // Returning -2 for length 2 against the limit 1 consumed only 0x41, so this read starts at
        // 0x81.
        assertEquals(0x81, reader.readVarint(overlong, false, false, 1));
        try {
            reader.readVarint(input(0), false, true, 8);
            throw new AssertionError("a zero first byte was read");
        } catch (IllegalStateException expected) {
            assertEquals("No valid varint length mask found", expected.getMessage());
        }
    }
}
