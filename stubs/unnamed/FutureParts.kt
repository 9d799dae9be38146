// Stand-ins for the futures plumbing of androidx/Guava-based libraries (traced functions, chained transforms); Guava does the work.
package unnamed

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture

interface FutureCallable {
    fun call(): ListenableFuture<*>
}

interface AsyncSource

abstract class BaseFuture : AbstractFuture<Any?>()

object Tracing {
    @JvmStatic fun current(): Any? = null
}

/** Kind 0: the request's result as is. */
class ResultFunction(@JvmField val request: Any?, @JvmField val kind: Int) : com.google.common.base.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = input
}

/** The last step of a chain; it passes the value on. */
class CompletionFunction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    com.google.common.base.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = input
}
