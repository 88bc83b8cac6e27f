package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: records reported events.
 */
public interface EventRecorder {
    void record(ReportedEvent event);
}
