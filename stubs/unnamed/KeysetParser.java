package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: reads a keyset from its
 * bytes.
 */
public final class KeysetParser {
    public static ParsedKeyset parse(byte[] bytes) {
        return new ParsedKeyset(bytes);
    }
}
