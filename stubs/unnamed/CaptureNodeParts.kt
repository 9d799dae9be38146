// Stand-ins for CameraX's capture-node internals (options, readers, surfaces, callbacks); no camera is had here.
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** A capture config: option values by key. */
open class CaptureConfig(@JvmField val options: Map<Any?, Any?>, private val format: Int) {
    open fun retrieveOption(key: Any?, fallback: Any?): Any? = if (options.containsKey(key)) options[key] else fallback
    open fun inputFormat() = format

    companion object {
        @JvmField val BUFFER_FORMAT: Any = "camerax.core.captureConfig.bufferFormat"
        @JvmField val READER_PROVIDER: Any = "camerax.core.imageCapture.imageReaderProxyProvider"
    }
}

object UnpackerOptions { @JvmField val OPTION_UNPACKER: Any = "camerax.core.useCase.captureConfigUnpacker" }
object NameOptions { @JvmField val TARGET_NAME: Any = "camerax.core.target.name" }
object ExecutorOptions { @JvmField val IO_EXECUTOR: Any = "camerax.core.io.ioExecutor" }
object FormatOptions {
    @JvmField val SIMULTANEOUS_CAPTURE: Any = "camerax.core.imageCapture.outputFormat.simultaneous"
    @JvmField val OUTPUT_FORMAT: Any = "camerax.core.imageCapture.outputFormat"
}

fun interface OptionUnpacker {
    fun unpack(config: CaptureConfig, builder: CaptureConfigBuilder)
}

class CaptureConfigBuilder(@JvmField val kind: Int) {
    @JvmField val options = HashMap<Any?, Any?>()
    fun build() = CaptureConfig(options, 256)
}

object CameraErrors {
    @JvmStatic fun missingOption(name: String, message: String): Nothing = throw IllegalStateException(message + name)
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException("ImageReaderProxyProvider is not supported")
}

object CameraExecutors {
    private val ioPool: Executor by lazy { Executors.newCachedThreadPool() }
    private val main = Handler(Looper.getMainLooper())
    @JvmStatic fun io() = ioPool
    /**
     * Runs a task inline on the main thread; CameraX's main-thread executor always posts it to the
     * main looper.
     */
    @JvmStatic fun mainThread() = Executor { if (Looper.myLooper() == Looper.getMainLooper()) it.run() else main.post(it) }
}

class ProcessingContext(@JvmField val executor: Executor?, @JvmField val characteristics: CameraCharacteristics) {
    @JvmField val quirks = QuirkSet()
}

class QuirkSet {
    private val quirks = ArrayList<Any>()
    /**
     * Nothing adds to quirks, so get gives null for any type; CameraX's Quirks holds the device's
     * quirks.
     */
    fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }
}

/** The capture node: its input and image readers. */
class NodeHolder(@JvmField val kind: Int, flag: Boolean) {
    @JvmField var input: CaptureInput? = null
    @JvmField var primaryReader: ReaderHandle? = null
    @JvmField var secondaryReader: ReaderHandle? = null
    fun get(): Any = this
}

class CaptureSurface(@JvmField val surface: Surface?, @JvmField val size: Size, @JvmField val format: Int) {
    @JvmField val terminationFuture: SettableFuture<Any?> = SettableFuture.create()
    /**
     * Completes the termination future at once; CameraX's DeferrableSurface waits until it is
     * closed and its use count is zero.
     */
    fun close() { terminationFuture.set(null) }
}

/** Hands each captured image on to its consumer. */
class EdgeCallback {
    @JvmField var consumer: ImageConsumer? = null
}

class ImageConsumer(@JvmField val node: NodeHolder, @JvmField val kind: Int)

class CallbackCollector {
    @JvmField val callbacks = ArrayList<Any?>()
}

object CallbackSets {
    @JvmStatic fun add(collector: CallbackCollector, callback: Any?) { collector.callbacks.add(callback) }
}

interface ImageReaderLike {
    fun getSurface(): Surface?
    fun setListener(listener: Any, executor: Executor)
    fun close() {}
}

/** A platform ImageReader behind ImageReaderLike. */
open class ImageReaderWrapper(width: Int, height: Int, format: Int, maxImages: Int) : ImageReaderLike {
    @JvmField val reader: ImageReader = ImageReader.newInstance(width, height, format, maxImages)
    @JvmField val captureCallback = Any()
    @JvmField var listener: Any? = null
    override fun getSurface(): Surface? = reader.surface
    /**
     * Only keeps the listener, so the reader never calls it; CameraX's AndroidImageReaderProxy
     * sets it on the ImageReader.
     */
    override fun setListener(listener: Any, executor: Executor) { this.listener = listener }
    override fun close() = reader.close()
}

object ImageReaders {
    @JvmStatic fun create(width: Int, height: Int, format: Int, maxImages: Int) = ImageReaderWrapper(width, height, format, maxImages)
}

class ReaderHandle(@JvmField val reader: ImageReaderLike)

/** Closes its reader once the surface is terminated. */
class ReaderCloser(@JvmField val reader: ReaderHandle?, @JvmField val index: Int) : Runnable {
    override fun run() { reader?.reader?.close() }
}

/** The node's image-available listener. */
class Callbacks(@JvmField val node: NodeHolder) {
    companion object {
        @JvmStatic fun failState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")
    }
}

object ThreadChecks {
    @JvmStatic fun checkMainThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
}

/** Guava's FluentFuture under CameraX's name. */
class FutureCompat(private val future: ListenableFuture<*>) {
    fun onComplete(callback: Runnable, executor: Executor) = future.addListener(callback, executor)

    companion object {
        @JvmStatic fun wrap(future: ListenableFuture<*>) = FutureCompat(future)
    }
}

