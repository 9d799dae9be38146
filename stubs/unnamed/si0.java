// Stand-in for CameraX's unsupported feature-group result.
package unnamed;

public final class si0 extends vi0 {
    public static final si0 a = new si0();
}
