// Stand-in for kotlinx.coroutines' Job as the libraries see it (completion handler, release).
package unnamed;

public interface JobHandle {
    Object onCompletion(Object handler);

    default void release(Object cause) {
    }
}
