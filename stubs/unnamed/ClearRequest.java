package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: asks that an owner's
 * cache be cleared.
 */
public class ClearRequest {
    public final CacheOwner owner;

    public ClearRequest(CacheOwner owner) {
        this.owner = owner;
    }
}
