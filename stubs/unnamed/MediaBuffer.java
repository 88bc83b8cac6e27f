package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a media buffer with
 * flags.
 */
public class MediaBuffer {
    public int flags;

    public void clear() {
        flags = 0;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
