/*
 * Wraps an adapter response and converts its error parcel to an error object once, at
 * construction. toJson renders both as JSON. toString pretty-prints that JSON with two-space
 * indentation, or returns a fixed message if building it throws.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseErrorInfo {
    public final AdapterResponse response;
    public final AdErrorInfo error;

    public ResponseErrorInfo(AdapterResponse response) {
        this.response = response;
        AdErrorParcel errorParcel = response.error;
        this.error = errorParcel == null ? null : errorParcel.toAdError();
    }

    /**
     * Null-tolerant factory: a null response gives null instead of failing in the constructor on
     * response.error.
     */
    public static ResponseErrorInfo fromResponse(AdapterResponse response) {
        if (response != null) {
            return new ResponseErrorInfo(response);
        }
        return null;
    }

    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Adapter", this.response.adapterClassName);
        json.put("Latency", this.response.latencyMillis);
        JSONObject credentials = new JSONObject();
        // Credentials are copied key by key into a nested object under "Credentials".
        for (String key : this.response.credentials.keySet()) {
            credentials.put(key, this.response.credentials.get(key));
        }
        json.put("Credentials", credentials);
        AdErrorInfo adError = this.error;
        // A missing error is stored as the string "null", not as JSON null. Otherwise the string
        // from the error's own toJson is stored.
        String errStr = adError == null ? "null" : adError.toJson();
        json.put("Ad Error", errStr);
        return json;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
