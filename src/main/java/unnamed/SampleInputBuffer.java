package unnamed;

import java.nio.ByteBuffer;

public final class SampleInputBuffer extends MediaBuffer {

    public ByteBuffer data;

    public long timeUs;

    public final SampleInfo sampleInfo = new SampleInfo();

    public SampleInputBuffer(int i) {
    }

    @Override
    public final void clear() {
        super.clear();
        if (this.data != null) {
            this.data.clear();
        }
    }

    public final boolean isDecodeOnly() {
        // Tests flag bit 1 << 30.
        return hasFlag(1073741824);
    }

    /**
     * Checks room for length more bytes from the current position. E.g. capacity 100, position 90,
     * length 20 needs 110 and throws.
     */
    public final void ensureSpaceFor(int length) {
        if (this.data == null) {
            // With no data buffer, the message reports capacity 0 against length.
            throwBufferTooSmall(length);
            return;
        }
        int capacity = this.data.capacity();
        int requiredCapacity = this.data.position() + length;
        if (capacity >= requiredCapacity) {
            return;
        }
        throwBufferTooSmall(requiredCapacity);
    }

    // Always throws; the buffer is never reallocated
    public final ByteBuffer throwBufferTooSmall(int requiredCapacity) {
        int capacity;
        if (this.data == null) {
            capacity = 0;
        } else {
            capacity = this.data.capacity();
        }
        throw new IllegalStateException("Buffer too small (" + capacity + " < " + requiredCapacity + ")");
    }
}
