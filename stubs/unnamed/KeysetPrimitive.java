package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the primitive made from a
 * parsed keyset.
 */
public class KeysetPrimitive {
    public final ParsedKeyset keyset;

    public KeysetPrimitive(ParsedKeyset keyset) {
        this.keyset = keyset;
    }
}
