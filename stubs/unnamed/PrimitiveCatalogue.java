package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a named catalogue of a
 * primitive's wrapper and key manager.
 */
public interface PrimitiveCatalogue<P> {
    Object getPrimitiveWrapper();

    Object getKeyManager();
}
