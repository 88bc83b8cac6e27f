package unnamed;

/** Stand-in for an internal of the ads SDK, which no registry here serves: a call handed on. */
public interface Delegate {
    void invoke();
}
