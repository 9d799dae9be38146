// Stand-in for CameraX's ImageCapture use case.
package unnamed;

public class hv0 extends pm2 {
}
