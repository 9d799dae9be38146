// Stand-in for CameraX's feature-group resolution input: required features (d) and use cases (f).
package unnamed;

public final class e41 {
    public final Object d;
    public final Object f;

    public e41(Object d, Object f) {
        this.d = d;
        this.f = f;
    }
}
