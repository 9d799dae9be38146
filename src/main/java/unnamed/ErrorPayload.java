/*
 * Serialises an error code and message into one JSON object string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The payload of onNativeError. */
public final class ErrorPayload {
    public static String build(String code, String message) {
        try {
            // With a null code or message, org.json's put leaves that key out of the object.
            return new JSONObject().put("code", code).put("message", message).toString();
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
