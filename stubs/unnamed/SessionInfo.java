package unnamed;

/** Stand-in for an internal of the ads SDK, which no registry here serves: the ad session. */
public class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }
}
