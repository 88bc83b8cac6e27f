package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: an ad error as it crosses
 * the binder.
 */
public class AdErrorParcel extends AdErrorInfo {

    public AdErrorParcel(int code, String message, String domain) {
        super(code, message, domain);
    }

    public AdErrorInfo toAdError() {
        return new AdErrorInfo(code, message, domain);
    }
}
