/*
 * Factory that, on each get, pulls a fresh dependency from the provider and wraps it in a new
 * ProvidedComponent.
 */
package unnamed;

public final class LazyValueProvider implements InstanceFactory {

  public final InstanceSource<ComponentDependency> provider;

  public LazyValueProvider(InstanceSource<ComponentDependency> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The cast means any other InstanceSource implementation fails here with ClassCastException.
    ComponentDependency dependency = ((DependencySource) this.provider).provide();
    return new ProvidedComponent(dependency);
  }
}
