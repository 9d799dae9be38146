// Stand-in for kotlinx.coroutines' StandaloneCoroutine: the job launch returns. A failure no parent takes goes to the
// context's ErrorListener, else to the thread's uncaught-exception handler.
package unnamed;

public class LaunchedTask extends AbstractCoroutine {
    public LaunchedTask(Evaluator context) {
        super(context, true);
    }

    @Override
    public final boolean handleJobException(Throwable exception) {
        Object listener = context.apply(new BinaryFunction() {
            @Override
            public Object apply(Object found, Object element) {
                return found != null ? found : element instanceof ErrorListener ? element : null;
            }
        }, null);
        try {
            if (listener != null) {
                ((ErrorListener) listener).onError(context, exception);
                return true;
            }
        } catch (Throwable thrown) {
            if (thrown != exception) {
                thrown.addSuppressed(exception);
            }
            exception = thrown;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
        return true;
    }
}
