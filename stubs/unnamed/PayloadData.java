// Stand-in for Firebase transport's EncodedPayload.
package unnamed;

public final class PayloadData {
    public final Encoding encoding;
    public final byte[] bytes;

    /**
     * Null arguments are simply stored here, whereas Firebase's EncodedPayload throws
     * NullPointerException for a null encoding or byte array.
     */
    public PayloadData(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
