// Stand-in for CameraX's FutureCallback: success and failure.
package unnamed;

public interface uy {
    void e(Object value);

    void y(Throwable cause);
}
