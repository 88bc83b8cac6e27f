package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: an event to report: when,
 * in which session, its value and the app's state (2 foreground, 1 not).
 */
public class ReportedEvent {
    public final long timestamp;
    public final String sessionId;
    public final String value;
    public final int appState;

    public ReportedEvent(long timestamp, String sessionId, String value, int appState) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.value = value;
        this.appState = appState;
    }
}
