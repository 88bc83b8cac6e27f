package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a component made around
 * its dependency.
 */
public class ProvidedComponent {
    public final ComponentDependency dependency;

    public ProvidedComponent(ComponentDependency dependency) {
        this.dependency = dependency;
    }
}
