// Stand-in for Guava's AsyncCallable.
package unnamed;

public interface AsyncSupplier {
    com.google.common.util.concurrent.ListenableFuture call() throws Exception;
}
