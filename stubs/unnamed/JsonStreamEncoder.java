// Stand-in for firebase-encoders' JSON stream encoder: writes the value as JSON (org.json) to the writer.
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public final class JsonStreamEncoder {
    public final Writer writer;
    public final boolean ignoreNulls;

    /**
     * Encoder maps and fallback are ignored; firebase-encoders picks each type's encoder from
     * them.
     */
    public JsonStreamEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
        this.ignoreNulls = ignoreNulls;
    }

    public void write(Object value) throws IOException {
        Object json = JSONObject.wrap(value);
        if (json == null) {
            throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        writer.write(json.toString());
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
