// Stand-in for the transform of a Play services result (kind 2: the value as it is).
package unnamed;

public final class ResultTransform implements com.google.common.base.Function {
    public final int kind;
    public final Object owner;

    public ResultTransform(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
