// Stand-ins for DelegateBridge's kinds: Play services client options and measurement logging, Flogger, emoji2's loader, protobuf.
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantReadWriteLock

interface CodeSink {
    fun notifyCode(code: Int)
    fun notifyDone()
}

interface CodeListener : CodeSink

interface IndexedItems {
    fun get(i: Int): ItemHandle
}

interface EventListener {
    fun onEvent(source: String?, name: String?, bundle: Bundle?)
}

interface OptionsFactory {
    fun createOptions(): ClientOptions
}

enum class ClientType { TYPE_THIN, TYPE_THICK }

class OptionsBuilder {
    @JvmField var clientType: ClientType? = null
    @JvmField var extension: Any? = null
}

class ClientOptions(@JvmField val builder: OptionsBuilder, @JvmField val kind: Int)

class ConfigWrapper(@JvmField val holder: Any?)

object ThickClientSupport {
    /** The thick client ships inside Play services, which is not on this device. */
    @JvmStatic fun isAvailable() = false
}

/** Platform-version helpers; kind 15 picks the platform's handler. */
class Api28Helper(@JvmField val kind: Int)

class LegacyHelper(@JvmField val kind: Int)

class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int) : ContextProvider {
    override fun get(): Any = context
}

class ContextBox : ContextProvider {
    @JvmField var holder: ContextHolder? = null
    override fun get(): Any? = holder?.get()
}

interface ContextProvider {
    fun get(): Any?
}

/** protobuf's CodedOutputStream side: writes tags and hands nested messages to the adapter. */
class ProtoWriter(@JvmField val out: java.io.DataOutputStream) {
    @JvmField var adapter: Any? = null
    fun writeTag(field: Int, wireType: Int) = writeVarint(field shl 3 or wireType)

    fun writeVarint(value: Int) {
        var v = value
        while (v and 0x7F.inv() != 0) {
            out.writeByte(v and 0x7F or 0x80)
            v = v ushr 7
        }
        out.writeByte(v)
    }
}

interface ItemSource {
    fun size(): Int
    fun itemAt(index: Int): Any?
}

/** An animated item with the range it is scaled across. */
class ScaledItem(@JvmField val from: Float, @JvmField val to: Float, item: Any?) : ItemHandle(item, null)

class SharedToken

class LogEntry(@JvmField val timestampNanos: Long, @JvmField val logSite: Any?)

object SiteFormatter {
    @JvmStatic fun appendLocation(kind: Int, site: Any, out: StringBuilder) {
        out.append(site)
    }
}

class MeasurementComponent(@JvmField val runtime: Any?)

class MeasurementRuntime {
    @JvmField var logChannels = LogChannels()

    class LogChannels {
        @JvmField val levelOne = LogChannel(android.util.Log.ERROR)
        @JvmField val levelTwo = LogChannel(android.util.Log.WARN)
        @JvmField val levelTwoHigh = LogChannel(android.util.Log.WARN)
        @JvmField val levelTwoUrgent = LogChannel(android.util.Log.WARN)
        @JvmField val levelFour = LogChannel(android.util.Log.DEBUG)
        @JvmField val levelFive = LogChannel(android.util.Log.VERBOSE)
        @JvmField val levelFiveHigh = LogChannel(android.util.Log.VERBOSE)
        @JvmField val levelFiveUrgent = LogChannel(android.util.Log.VERBOSE)
        @JvmField val defaultLevel = LogChannel(android.util.Log.INFO)
    }

    companion object {
        @JvmStatic fun ensureInitialized(component: Any?) = Host.ensureInitialized(component)
    }
}

/** emoji2's EmojiCompat load state: 0 loading, 1 loaded, 2 failed. */
class LoaderRegistry {
    @JvmField val lock: Any = ReentrantReadWriteLock()
    @JvmField @Volatile var loadState = 0
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val pendingCallbacks = ArrayList<Any?>()

    fun currentLoadState() = loadState

    companion object {
        private val instance = LoaderRegistry()
        /**
         * Always gives the one instance built when this class loads, whereas EmojiCompat.get
         * throws IllegalStateException before EmojiCompat.init has run.
         */
        @JvmStatic fun getInstance() = instance
    }
}

/** Completes the waiting future once loading ends (state 1 loaded). */
class LoadCallback(@JvmField val result: Any?, @JvmField val owner: DelegateBridge) {
    fun onLoaded(state: Int) {
        (result as? ResultSink)?.set(state == 1)
    }
}

class CallbackDispatcher(@JvmField val callbacks: List<*>, @JvmField val state: Int, @JvmField val failure: Throwable?) : Runnable {
    override fun run() {
        // The failure is never handed on here, while EmojiCompat's dispatcher passes it to each
        // callback's onFailed when loading failed.
        for (callback in callbacks) (callback as LoadCallback).onLoaded(state)
    }
}

object TextCharsets {
    @JvmField val standard: java.nio.charset.Charset = Charsets.UTF_8
}
