package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: makes the primitive of a
 * keyset.
 */
public final class PrimitiveFactory {
    public static KeysetPrimitive create(ParsedKeyset keyset) {
        return new KeysetPrimitive(keyset);
    }
}
