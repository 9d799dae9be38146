// Stand-in for CameraX's Preview use case.
package unnamed;

public class xr1 extends pm2 {
}
