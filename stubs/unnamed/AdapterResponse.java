package unnamed;

import android.os.Bundle;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: what one mediation
 * adapter answered.
 */
public class AdapterResponse {
    public final String adapterClassName;
    public final long latencyMillis;
    public final Bundle credentials;
    public final AdErrorParcel error;

    public AdapterResponse(String adapterClassName, long latencyMillis, Bundle credentials, AdErrorParcel error) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.credentials = credentials;
        this.error = error;
    }
}
