package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: something a component
 * depends on.
 */
public interface ComponentDependency {
}
