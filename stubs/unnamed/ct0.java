// Stand-in for CameraX's GroupableFeature: its type (a) and whether a camera supports it (b).
package unnamed;

public abstract class ct0 {
    public abstract wi0 a();

    public abstract boolean b(jr cameraInfo, e41 config);
}
