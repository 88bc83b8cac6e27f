package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a keyset read from its
 * bytes.
 */
public class ParsedKeyset {
    public final byte[] bytes;

    public ParsedKeyset(byte[] bytes) {
        this.bytes = bytes;
    }
}
