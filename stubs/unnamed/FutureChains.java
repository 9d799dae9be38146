// Stand-in for Guava's Futures transforms under the libraries' name (hands on to Guava).
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class FutureChains {
    public static ListenableFuture transform(ListenableFuture future, Object function, Executor executor) {
        return Futures.transform(future, input -> call(function, input), executor);
    }

    public static ListenableFuture transformAsync(ListenableFuture future, Object function, Executor executor) {
        return Futures.transformAsync(future, input -> (ListenableFuture) call(function, input), executor);
    }

    public static ListenableFuture nonCancellable(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** Applies a Guava or Kotlin function. */
    public static Object call(Object function, Object input) {
        if (function instanceof com.google.common.base.Function) {
            return ((com.google.common.base.Function) function).apply(input);
        }
        return ((Function1) function).invoke(input);
    }
}
