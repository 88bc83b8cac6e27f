/*
 * Runnable that, when run, asks CacheOwner for the cache of the request's owner and clears it.
 */
package unnamed;

public final class CacheClearTask implements Runnable {
  public final ClearRequest request;

  public CacheClearTask(ClearRequest request) {
    this.request = request;
  }

  @Override
  public final void run() {
    CacheOwner.cacheOf(this.request.owner).clear();
  }
}
