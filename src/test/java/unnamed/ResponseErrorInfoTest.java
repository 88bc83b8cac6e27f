/*
 * Checks the JSON form of an AdapterResponse: adapter name, latency, credentials copied from the
 * Bundle into a nested object, and the error entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseErrorInfoTest {

    @Test
    public void jsonWithAndWithoutAnError() throws Exception {
        Bundle credentials = new Bundle();
        credentials.putString("key", "value");
        JSONObject json = new ResponseErrorInfo(new AdapterResponse("Adapter", 12, credentials, null)).toJson();
        assertEquals("Adapter", json.getString("Adapter"));
        assertEquals(12, json.getLong("Latency"));
        assertEquals("value", json.getJSONObject("Credentials").getString("key"));
        // Without an AdErrorParcel, the "Ad Error" entry reads as the text "null".
        assertEquals("null", json.getString("Ad Error"));

        AdErrorParcel error = new AdErrorParcel(3, "No fill", "ads");
        // With an error, "Ad Error" holds a JSON string, not an object, so it is parsed again to
        // read Code, Message and Domain.
        JSONObject adError = new JSONObject(ResponseErrorInfo.fromResponse(new AdapterResponse("A", 1, new Bundle(), error)).toJson().getString("Ad Error"));
        assertEquals(3, adError.getInt("Code"));
        assertEquals("No fill", adError.getString("Message"));
        assertEquals("ads", adError.getString("Domain"));
        // fromResponse maps a null response to null.
        assertNull(ResponseErrorInfo.fromResponse(null));
    }
}
