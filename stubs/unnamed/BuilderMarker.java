package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: marks who may make a
 * component builder.
 */
public interface BuilderMarker {
}
