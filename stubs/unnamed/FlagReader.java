package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: reads a flag; with no
 * flag service here, each flag has its default.
 */
public final class FlagReader {
    public static final FlagReader INSTANCE = new FlagReader();

    public static FlagReader instance() {
        return INSTANCE;
    }

    public <T> T get(Flags.Flag<T> flag) {
        return flag.defaultValue;
    }
}
