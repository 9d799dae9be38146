// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: a function object that names the method it calls.
package unnamed;

public abstract class MethodFunction extends FunctionBase {
    public final String name;

    public MethodFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.name = name;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
