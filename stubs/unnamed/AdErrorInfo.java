package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: an ad error: its code,
 * message and domain.
 */
public class AdErrorInfo {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorInfo(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("Code", code).put("Message", message).put("Domain", domain).toString();
    }
}
