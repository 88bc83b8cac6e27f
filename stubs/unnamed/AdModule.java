package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a module of the app
 * component.
 */
public interface AdModule {
}
