package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: an ad host's settings.
 */
public class AdConfig {
    public final boolean eventReportingEnabled;

    public AdConfig(boolean eventReportingEnabled) {
        this.eventReportingEnabled = eventReportingEnabled;
    }
}
