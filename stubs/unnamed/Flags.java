package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the SDK's flags, each
 * with its type and default.
 */
public final class Flags {
    public static final Flag<Boolean> OVERLAY_NO_TITLE = new Flag<>(Boolean.TRUE);
    public static final Flag<Long> BLOCK_DURATION = new Flag<>(60000L);
    public static final Flag<String> KEYSET_STRING = new Flag<>("");

    /** A flag and its default value. */
    public static final class Flag<T> {
        public final T defaultValue;

        public Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
