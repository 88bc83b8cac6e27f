package unnamed;

/** Stand-in for an internal of the ads SDK, which no registry here serves: a built ad component. */
public interface AdComponent {
}
