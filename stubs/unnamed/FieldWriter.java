// Stand-in for protobuf's CodedOutputStream over a stream: tags and varints.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class FieldWriter {
    public final OutputStream output;

    /**
     * Unbuffered, unlike CodedOutputStream.
     */
    public FieldWriter(OutputStream output) {
        this.output = output;
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeVarint(int value) {
        try {
            while ((value & ~0x7F) != 0) {
                output.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            output.write(value);
        } catch (IOException e) {
            // Unchecked here; CodedOutputStream's writes throw IOException.
            throw new UncheckedIOException(e);
        }
    }
}
