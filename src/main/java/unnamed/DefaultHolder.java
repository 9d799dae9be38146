/*
 * Exposes DefaultLambda.INSTANCE as a TriFunction after passing it to checkArity with 3.
 */
package unnamed;

public abstract class DefaultHolder {

    public static final TriFunction DEFAULT_VALUE;

    static {
        DefaultLambda lambda = DefaultLambda.INSTANCE;
        ArityChecks.checkArity(3, lambda);
        DEFAULT_VALUE = lambda;
    }
}
