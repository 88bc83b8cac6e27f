package unnamed;

public final class CacheClearTask implements Runnable {
  public final ClearRequest host;

  public CacheClearTask(ClearRequest host) {
    this.host = host;
  }

  @Override
  public final void run() {
    // Clears the cache of the request's owner each time the task runs.
    CacheOwner.cacheOf(this.host.owner).clear();
  }
}
