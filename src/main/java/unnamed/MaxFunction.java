/*
 * Two-argument integer max usable as a BinaryFunction, with one shared instance describing
 * MathExtensions max(II)I.
 */
package unnamed;

public final class MaxFunction extends MethodFunction implements BinaryFunction {
    public static final MaxFunction MAX_OP;

    @Override
    public final Object apply(Object a, Object b) {
        // Both arguments are truncated to int first, so 2.9 and 2 give 2.
        return Math.max(((Number) a).intValue(), ((Number) b).intValue());
    }

    static {
        MAX_OP = new MaxFunction(2, MathExtensions.class, "max", "max(II)I", 1);
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
