/*
 * Factory whose get and provide both call source.create, so each call yields whatever create
 * returns, under two different static types.
 */
package unnamed;

public final class SupplierWrapper implements InstanceFactory {

  public final SupplierModule source;

  public SupplierWrapper(SupplierModule source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return this.source.create();
  }

  public final SuppliedService provide() {
    return this.source.create();
  }
}
