package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a base that holds a value
 * of type V.
 */
public class GenericBase<V> {
}
