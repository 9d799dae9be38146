/*
 * Encodes Java strings to UTF-8 and measures their encoded length, rejecting unpaired surrogates
 * with InvalidSurrogateException. encodedLength gives the byte count that encodeUtf8 writes for
 * the same valid string. incompleteTail and partialTwoByte pack the bytes of a UTF-8 sequence cut
 * off at a buffer's end into one int. They return -1 when those bytes cannot form a valid lead and
 * continuation. pool holds a shared Utf8Codec.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final Utf8Codec pool;

    static {
        if (UnsafeSupport.hasArrayAccess && UnsafeSupport.hasMemoryAccess) {
            // Read but not used.
            int platformLevel = PlatformInfo.level;
        }
        pool = new Utf8Codec(9);
    }

    /**
     * The lead byte sits just before offset and length - offset further bytes follow it, so offset
     * must be at least 1. Signed tests reject a lead byte above -12, which includes every
     * non-negative byte, and any following byte above -65. Bytes are XOR-packed with the lead byte
     * lowest and each later byte 8 bits higher. More than two following bytes raises
     * AssertionError.
     */
    public static int incompleteTail(byte[] incompleteBuffer, int offset, int length) {
        int bytesToRead = length - offset;
        byte b0 = incompleteBuffer[offset - 1];
        switch (bytesToRead) {
            case 0:
                if (b0 > -12) {
                    return -1;
                } else {
                    return b0;
                }
            case 1:
                return partialTwoByte(
                        b0,
                        incompleteBuffer[offset]
                );
            case 2:
                byte b1 = incompleteBuffer[offset];
                byte b2 = incompleteBuffer[offset + 1];
                if (b0 > -12 || b1 > -65 || b2 > -65) {
                    return -1;
                } else {
                    return b0 ^ (b1 << 8) ^ (b2 << 16);
                }
            default:
                throw new AssertionError();
        }
    }

    /**
     * Writes str into bytes starting at offset, never past offset + length, and returns the index
     * after the last byte written. An ASCII prefix is copied first, and the rest uses 1 to 4 bytes
     * per code point. For "aé" with offset 0 and length 3, 'a' goes to byte 0 and 'é' fills bytes
     * 1 and 2, so 3 is returned.
     */
    public static int encodeUtf8(String str, byte[] bytes, int offset, int length) {
        int i = 0;
        int len = str.length();
        int charLength;
        for (charLength = offset + length; i < len; i++) {
            char c = str.charAt(i);
            if (c >= '\u0080' || i + offset >= charLength) {
                break;
            }
            bytes[i + offset] = (byte) c;
        }
        if (i == len) {
            return offset + len;
        }
        int j2 = offset + i;
        for (; i < len; i++) {
            char c2 = str.charAt(i);
            int i3;
            if (c2 < '\u0080' && j2 < charLength) {
                i3 = j2;
                j2 = j2 + 1;
                bytes[i3] = (byte) c2;
            } else if (c2 < '\u0800' && j2 <= charLength - 2) {
                i3 = j2;
                j2 = i3 + 1;
                bytes[i3] = (byte) (960 | (c2 >>> 6));
                i3 = j2;
                j2 = i3 + 1;
                bytes[i3] = (byte) (128 | (c2 & 63));
            } else if ((c2 < '\ud800' || c2 > '\udfff') && j2 <= charLength - 3) {
                i3 = j2;
                j2 = i3 + 1;
                bytes[i3] = (byte) (480 | (c2 >>> 12));
                i3 = j2;
                j2 = i3 + 1;
                bytes[i3] = (byte) (128 | ((c2 >>> 6) & 63));
                i3 = j2;
                j2 = i3 + 1;
                bytes[i3] = (byte) (128 | (c2 & 63));
            } else if (j2 <= charLength - 4) {
                int i2 = i + 1;
                if (i2 != str.length()) {
                    char low = str.charAt(i2);
                    if (Character.isSurrogatePair(c2, low)) {
                        int codePoint = Character.toCodePoint(c2, low);
                        i3 = j2;
                        j2 = i3 + 1;
                        bytes[i3] = (byte) (240 | (codePoint >>> 18));
                        i3 = j2;
                        j2 = i3 + 1;
                        bytes[i3] = (byte) (128 | ((codePoint >>> 12) & 63));
                        i3 = j2;
                        j2 = i3 + 1;
                        bytes[i3] = (byte) (128 | ((codePoint >>> 6) & 63));
                        i3 = j2;
                        j2 = i3 + 1;
                        bytes[i3] = (byte) (128 | (codePoint & 63));
                        i = i2;
                        continue;
                    }
                    i = i2;
                }
                throw new InvalidSurrogateException(i - 1, len);
            } else {
                // When out of room, a broken surrogate is reported as InvalidSurrogateException
                // before any bounds failure.
                if (c2 >= '\ud800' && c2 <= '\udfff') {
                    int i2 = i + 1;
                    if (i2 == str.length() || !Character.isSurrogatePair(c2, str.charAt(i2))) {
                        throw new InvalidSurrogateException(i, len);
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c2 + " at index " + j2);
            }
        }
        return j2;
    }

    /**
     * Starts from one byte per char and adds 1 for each char from 0x80 to 0x7FF, since the shift
     * makes 0x7F - c equal 1 exactly when c exceeds 0x7F. Each other char adds 2, and a surrogate
     * pair adds 2 and skips its low half, giving 4 bytes for 2 chars. For "é€" that is 2 + 1 + 2 =
     * 5.
     */
    public static int encodedLength(String str) {
        int utf16Length = str.length();
        int extraBytes = 0;
        int i = 0;
        while (i < utf16Length && str.charAt(i) < '\u0080') {
            i++;
        }
        int utf8Length = utf16Length;
        while (i < utf16Length) {
            char c = str.charAt(i);
            if (c < '\u0800') {
                utf8Length += ('\u007f' - c) >>> 31;
                i++;
                continue;
            }
            int remainingLength = str.length();
            for (; i < remainingLength; i++) {
                char c2 = str.charAt(i);
                if (c2 < '\u0800') {
                    extraBytes += ('\u007f' - c2) >>> 31;
                } else {
                    extraBytes += 2;
                    if (c2 >= '\ud800' && c2 <= '\udfff') {
                        // codePointAt gives a value below 65536 here only for an unpaired
                        // surrogate.
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new InvalidSurrogateException(i, remainingLength);
                        }
                        i++;
                    }
                }
            }
            utf8Length += extraBytes;
            break;
        }
        // A total that overflowed int wraps below the char count, so the message adds 2^32 to show
        // the true length.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) utf8Length) + 4294967296L));
        }
        return utf8Length;
    }

    public static int partialTwoByte(int byte0, int byte1) {
        if (byte0 > -12 || byte1 > -65) {
            return -1;
        }
        return byte0 ^ (byte1 << 8);
    }
}
