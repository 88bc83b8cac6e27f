package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the app-wide ad
 * component.
 */
public interface AdAppComponent {
}
