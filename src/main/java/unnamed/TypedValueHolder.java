/*
 * Generic subclass of GenericBase that adds no members of its own.
 */
package unnamed;

public class TypedValueHolder<V> extends GenericBase<V> {}
