// Stand-in for Guava's InterruptibleTask: computes once unless already done, and hands over the result or failure.
package unnamed;

public abstract class CallbackTask implements Runnable {
    public abstract Object compute() throws Exception;

    public abstract void setResult(Object value);

    public abstract void setException(Throwable error);

    public abstract boolean isDone();

    public abstract String pendingToString();

    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Object result;
        try {
            result = compute();
        } catch (Throwable thrown) {
            setException(thrown);
            return;
        }
        setResult(result);
    }
}
