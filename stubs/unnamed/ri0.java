// Stand-in for CameraX's resolved feature group.
package unnamed;

public final class ri0 extends vi0 {
    public final KindedValue group;

    public ri0(KindedValue group) {
        this.group = group;
    }
}
