// Stand-in for small library adapters built by kind: 9 wraps an image reader, 16 repeats one animation spec per dimension, 21 is a module registry.
package unnamed

import android.view.Surface
import java.util.concurrent.Executor

class AdapterHolder(@JvmField val kind: Int, @JvmField val target: Any?) : ImageReaderLike, MotionSpecs {
    @JvmField val items = HashMap<Any?, Any?>()

    constructor(kind: Int) : this(kind, null)

    override fun getSurface(): Surface? = (target as ImageReaderLike).getSurface()
    override fun setListener(listener: Any, executor: Executor) = (target as ImageReaderLike).setListener(listener, executor)
    override fun close() = (target as ImageReaderLike).close()
    override fun get(index: Int) = target as MotionSpecs.Spec
}
