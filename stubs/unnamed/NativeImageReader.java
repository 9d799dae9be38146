// Stand-in for CameraX's AndroidImageReaderProxy: the platform reader's frames as ImageFrames.
package unnamed;

public interface NativeImageReader extends ImageSource {
    void close();
}
