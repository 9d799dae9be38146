// Stand-in for a closeable CameraX resource (an image proxy).
package unnamed;

public interface av0 {
    void close();
}
