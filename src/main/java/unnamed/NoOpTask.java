/*
 * Runnable whose constructor ignores its arguments and whose run does nothing.
 */
package unnamed;

public final class NoOpTask implements Runnable {
  public NoOpTask(EventDispatcher dispatcher, TrackFormat format) {
  }

  @Override
  public final void run() {
  }
}
