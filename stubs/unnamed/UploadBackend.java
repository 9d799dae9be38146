// Stand-in for datatransport's CctTransportBackend: read timeout and the box holding the batch encoder's settings.
package unnamed;

public final class UploadBackend {
    public final int readTimeout;
    public final ValueBox encoderBox;

    public UploadBackend(int readTimeout, ValueBox encoderBox) {
        this.readTimeout = readTimeout;
        this.encoderBox = encoderBox;
    }
}
