// Stand-in for CameraX's ImageAnalysis use case.
package unnamed;

public class uu0 extends pm2 {
}
