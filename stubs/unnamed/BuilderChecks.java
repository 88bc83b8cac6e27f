package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: checks a builder's parts.
 */
public final class BuilderChecks {
    public static void requireSet(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
