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
  public final void onFailure(Throwable th) {
  }

  @Override
  public final void onSuccess(Object result) {
    String str2 = (String) result;
    // With event reporting off, the raw string goes only to the fallback and no event is recorded.
    if (!this.host.getAdConfig().eventReportingEnabled) {
      this.fallback.accept(str2);
      return;
    }
    long timestamp = AdServices.clock().now();
    String str3 = this.host.getSessionInfo().sessionId;
    AdServices.deviceUtils();
    // The last field is 2 when the app is in the foreground, otherwise 1.
    ReportedEvent event = new ReportedEvent(timestamp, str3, str2, true != DeviceUtils.isForeground(this.host.getContext()) ? 1 : 2);
    this.eventBus.record(event);
  }
}
