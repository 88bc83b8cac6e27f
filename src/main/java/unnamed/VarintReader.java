/*
 * Reads variable-length integers whose byte count is marked by the first set bit of the leading
 * byte. readVarint reads that byte, derives the length, reads the remaining bytes, and combines
 * them big-endian, optionally clearing the marker bit. readState lets a call resume after the
 * first byte was already consumed.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
    public static final long[] VARINT_MASKS = new long[]{128, 64, 32, 16, 8, 4, 2, 1L};
    public int readState;
    public final byte[] scratch = new byte[8];
    public int varintLength;

    public VarintReader() {
    }

    public final void reset() {
        this.readState = 0;
        this.varintLength = 0;
    }

    /**
     * Returns the 1-based position of the highest set bit among the low eight. For example, 0x40
     * gives 2, 0x01 gives 8, and 0 gives -1.
     */
    public static int parseVarintLength(int firstByte) {
        for (int i = 0; i < VARINT_MASKS.length; i++) {
            if ((VARINT_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long decodeVarint(byte[] bytes, int length, boolean removeMask) {
        long value = bytes[0] & 255;
        if (removeMask) {
            // Clears the marker bit. For example, bytes 0x40 0x05 with length 2 give 5 when the
            // mask is removed and 0x4005 = 16389 when it is kept.
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }

    public final int getLength() {
        return this.varintLength;
    }

    public final long readVarint(MediaInput input, boolean allowEndOfInput, boolean removeMask, int maxLength) throws IOException, InterruptedException {
        // readState 1 means the first byte and length are already known, so a repeated call skips
        // rereading them.
        if (this.readState == 0) {
            if (!input.readFully(this.scratch, 0, 1, allowEndOfInput)) {
                // -1 signals that readFully reported end of input before the first byte.
                return -1;
            }
            this.varintLength = parseVarintLength(this.scratch[0] & 255);
            if (this.varintLength != -1) {
                this.readState = 1;
            } else {
                throw new IllegalStateException("No valid varint length mask found");
            }
        }
        if (this.varintLength > maxLength) {
            this.readState = 0;
            // -2 signals a length above maxLength. State is reset, and the remaining bytes of that
            // varint are not consumed.
            return -2;
        }
        if (this.varintLength != 1) {
            input.readFully(this.scratch, 1, this.varintLength - 1, false);
        }
        this.readState = 0;
        return decodeVarint(this.scratch, this.varintLength, removeMask);
    }
}
