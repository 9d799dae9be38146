// Stand-in for CameraX's resolved feature group.
package unnamed;

public final class ri0 extends vi0 {
    public final f93 group;

    public ri0(f93 group) {
        this.group = group;
    }
}
