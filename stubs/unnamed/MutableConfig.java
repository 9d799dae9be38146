// Stand-in for CameraX's MutableOptionsBundle as the image-analysis builder holds it (see MutableOptions).
package unnamed;

public class MutableConfig extends MutableOptions {
}
