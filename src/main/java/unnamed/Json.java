package unnamed;

import org.json.JSONObject;

/** JSON text helpers of the bridges. */
public final class Json {
    /** A JSON string literal of the text, or null for null. */
    public static String quote(String text) {
        return text == null ? "null" : JSONObject.quote(text);
    }
}
