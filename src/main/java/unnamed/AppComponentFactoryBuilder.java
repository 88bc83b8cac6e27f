/*
 * Fluent builder contract: set the callbacks and a module, then call build to obtain the
 * component.
 */
package unnamed;

public interface AppComponentFactoryBuilder extends ComponentBuilderBase<AdAppComponent> {
    AppComponentFactoryBuilder withCallbacks(AdCallbacks callbacks);

    AppComponentFactoryBuilder withModule(AdModule module);

    AdAppComponent build();
}
