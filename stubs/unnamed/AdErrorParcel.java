package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: an ad error as it crosses
 * the binder.
 */
public class AdErrorParcel {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdErrorInfo toAdError() {
        return new AdErrorInfo(code, message, domain);
    }
}
