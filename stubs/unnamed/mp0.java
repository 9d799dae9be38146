// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (see MethodFunction).
package unnamed;

public abstract class mp0 extends MethodFunction {
    public mp0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
