package unnamed;

/** Stand-in for an internal of the ads SDK, which no registry here serves: makes instances. */
public interface InstanceFactory {
    Object get();
}
