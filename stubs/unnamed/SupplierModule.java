package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: creates a supplied
 * service.
 */
public interface SupplierModule {
    SuppliedService create();
}
