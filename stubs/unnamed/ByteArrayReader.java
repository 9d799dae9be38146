// Stand-in for protobuf's CodedInputStream over a byte array: only its limit stack.
package unnamed;

public final class ByteArrayReader {
    public final byte[] buffer;
    public int pos;
    public final int limit;
    public int currentLimit = Integer.MAX_VALUE;

    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    /** Limits reading to byteLimit more bytes and returns the old limit. */
    public int pushLimit(int byteLimit) throws MalformedDataException {
        if (byteLimit < 0) {
            throw new MalformedDataException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = pos + byteLimit;
        int oldLimit = currentLimit;
        if (newLimit > oldLimit || newLimit > limit) {
            throw new MalformedDataException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        currentLimit = newLimit;
        return oldLimit;
    }
}
