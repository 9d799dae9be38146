/*
 * Three-argument function bound by name to Job's onAwaitInternalProcessResFunc. invoke rethrows
 * the cause of a CompletedExceptionally result and returns any other result unchanged; sneakyThrow
 * lets that cause escape without a throws clause.
 */
package unnamed;

public final class AwaitResultFunction extends MethodFunction implements TriFunction {
    public static final AwaitResultFunction INSTANCE = new AwaitResultFunction(3, Job.class, "onAwaitInternalProcessResFunc",
            "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object job, Object select, Object result) {
        try {
            ((Job) job).getClass();
            // A failed completion is rethrown, any other result is passed through.
            if (result instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) result).cause;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AwaitResultFunction(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }

    /**
     * The cast to the type parameter T is unchecked, so any Throwable leaves here as if unchecked;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
