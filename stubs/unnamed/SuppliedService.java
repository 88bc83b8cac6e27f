package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a service that a module
 * supplies.
 */
public interface SuppliedService {
}
