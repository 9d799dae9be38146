// Stand-in for kotlinx.coroutines.Job's invokeOnCompletion: the handler gets the failure, or null.
package unnamed;

public interface JobHandle {
    void onCompletion(kotlin.jvm.functions.Function1 handler);

    /** Disposes a handle registered on the job (DisposeOnCompletion); a plain job holds none. */
    default void release(Object cause) {
    }
}
