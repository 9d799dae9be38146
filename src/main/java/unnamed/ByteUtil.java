/*
 * Holds a UTF-8 charset and a shared empty byte array, routes null checks to NullFailures, and
 * folds longs into int hashes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {

    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Static init also builds a zero-length reader and pushes limit 0. A
        // MalformedDataException there is rethrown as IllegalArgumentException, failing class
        // initialization.
        ByteArrayReader reader = new ByteArrayReader(EMPTY_BYTES, 0, 0, false);
        try {
            reader.pushLimit(0);
        } catch (MalformedDataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            NullFailures.raise(message);
        }
    }

    /**
     * XORs the high and low halves; for example, 0x100000001 gives 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
