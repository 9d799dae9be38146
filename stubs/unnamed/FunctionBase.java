// Stand-in for kotlin.jvm.internal.Lambda: the base of a function object, with its arity.
package unnamed;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
