/*
 * Result callback that handles a successful string result in one of two ways, chosen by the host's
 * ad config. When event reporting is disabled, the string goes to the fallback consumer. Otherwise
 * it is recorded as a timestamped event with the session id. Failures are ignored.
 */
package unnamed;

public final class LocationPostCallback implements ResultCallback {

  public final AdHost host;
  public final StringConsumer fallback;
  public final EventRecorder eventBus;

  public LocationPostCallback(AdHost host, StringConsumer fallback, EventRecorder eventBus) {
    this.host = host;
    this.fallback = fallback;
    this.eventBus = eventBus;
  }

  @Override
  public final void onFailure(Throwable throwable) {
  }

  @Override
  public final void onSuccess(Object result) {
    String value = (String) result;
    if (!this.host.getAdConfig().eventReportingEnabled) {
      this.fallback.accept(value);
      return;
    }
    long timestamp = AdServices.clock().now();
    String sessionId = this.host.getSessionInfo().sessionId;
    // The last argument is 2 when the host's context is in the foreground, otherwise 1.
    ReportedEvent event = new ReportedEvent(timestamp, sessionId, value, AdServices.deviceUtils().isForeground(this.host.getContext()) ? 2 : 1);
    this.eventBus.record(event);
  }
}
