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
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
    }

    public final boolean isDecodeOnly() {
        // Tests flag bit 1 << 30.
        return hasFlag(1073741824);
    }

    /**
     * Checks room for i more bytes from the current position. E.g. capacity 100, position 90, i 20
     * needs 110 and throws.
     */
    public final void ensureSpaceFor(int i) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            // With no data buffer, the message reports capacity 0 against i.
            throwBufferTooSmall(i);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = this.data.position() + i;
        if (capacity >= position) {
            return;
        }
        throwBufferTooSmall(position);
    }

    // Always throws; the buffer is never reallocated
    public final ByteBuffer throwBufferTooSmall(int i) {
        int i2;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            i2 = 0;
        } else {
            i2 = byteBuffer.capacity();
        }
        StringBuilder sb = new StringBuilder(44);
        sb.append("Buffer too small (");
        sb.append(i2);
        sb.append(" < ");
        sb.append(i);
        sb.append(")");
        throw new IllegalStateException(sb.toString());
    }
}
