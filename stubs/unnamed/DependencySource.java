package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a source that provides a
 * component dependency.
 */
public interface DependencySource extends InstanceSource<ComponentDependency> {
    ComponentDependency provide();
}
