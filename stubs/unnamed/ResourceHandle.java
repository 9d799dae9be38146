// Stand-in for a closeable resource released when a coroutine completes.
package unnamed;

public interface ResourceHandle extends AutoCloseable {
}
