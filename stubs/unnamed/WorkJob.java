// Stand-in for kotlinx.coroutines' Job as the Recomposer runs it.
package unnamed;

public interface WorkJob {
    void cancel(Throwable cause);

    void onCompletion(kotlin.jvm.functions.Function1 handler);
}
