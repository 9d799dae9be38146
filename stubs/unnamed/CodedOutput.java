// Stand-in for protobuf's CodedOutputStream: tags and varints to a byte stream.
package unnamed;

public class CodedOutput {
    public final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    public Object wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32(fieldNumber << 3 | wireType);
    }

    public void writeUInt32(int value) {
        while ((value & ~0x7f) != 0) {
            out.write(value & 0x7f | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
