// Stand-ins for the holder's other kinds: Compose pointer dispatch/view-model store, measurement prefs, JS interpreter, emoji2, autofill.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import java.nio.ByteBuffer
import java.util.concurrent.Semaphore

enum class DispatchState { Unknown, Dispatching, NotDispatching }

class PointerBatch(@JvmField val changes: List<*>, @JvmField val motion: Motion?) {
    class Motion {
        @JvmField var dispatchable = true
    }
}

class PointerFilter {
    @JvmField var disallowIntercept = false
}

fun interface LayoutPosition {
    fun toRootOffset(offset: Long): Long
}

object PointerDispatch {
    /** Hands the batch, at the given root offset, to the callback. */
    @JvmStatic fun forward(event: PointerBatch, offset: Long, callback: Any, isFinal: Boolean) {
        (callback as (Any?) -> Any?).invoke(event)
    }
}

/** Merged small functions: kind 6 pointer input to the holder's filter, 7 job completion to the callback. */
class BoundCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any?, TaskCallback {
    constructor(kind: Int, target: Any?) : this(kind, target, null)

    override fun invoke(p: Any?): Any? {
        when (kind) {
            7 -> (first as? (Any?) -> Any?)?.invoke(p)
        }
        return null
    }
}

/** BoundCallback under the name the holder builds it by (TaskCallback(20, filter)). */
fun TaskCallback(kind: Int, target: Any?): TaskCallback = BoundCallback(kind, target)

class SessionResult

class SessionController {
    @JvmField var listener: Listener = Listener {}
    private val dispatcher = Dispatcher()

    fun dispatcher() = dispatcher

    fun interface Listener {
        fun onResult(result: SessionResult)
    }

    class Dispatcher {
        fun run(task: SessionInitTask): Any? = task.call()
    }

    companion object {
        @JvmStatic fun open(controller: SessionController, retry: Boolean): Any? = SessionResult()
    }
}

class SessionInitTask(@JvmField val controller: SessionController, @JvmField val holder: NotificationBuilderHolder, completion: Any?) {
    fun call(): Any? = SessionController.open(controller, true)
}

/** A mutex that any thread may release. */
class MutexLock {
    private val permits = Semaphore(1)
    fun lock() = permits.acquire()
    fun unlock(owner: Any?) = permits.release()
}

class CompletionSignal {
    @Volatile private var completed = false
    @Volatile @JvmField var value: Any? = null

    fun isCompleted() = completed

    fun complete(value: Any?): Boolean {
        if (completed) return false
        this.value = value
        completed = true
        return true
    }
}

interface Model {
    fun clear()
}

open class ModelStore {
    @JvmField val models = HashMap<Any?, Any?>()
}

class ClassRef(@JvmField val jClass: Class<*>) {
    /**
     * Only Function0 to Function3 get an arity here, whereas Kotlin's ClassReference maps every
     * function class from Function0 through Function22 to its arity.
     */
    companion object {
        /** Kotlin function classes by their arity. */
        @JvmField val functionArities: Map<Class<*>, Int> = listOf(
            Function0::class.java, Function1::class.java, Function2::class.java, Function3::class.java
        ).withIndex().associate { it.value to it.index }
    }
}

object ClassRefs {
    @JvmStatic fun of(cls: Class<*>) = ClassRef(cls)
}

object ClassMapping {
    @JvmStatic fun javaClass(ref: ClassRef): Class<*> = ref.jClass
    @JvmStatic fun javaObjectType(ref: ClassRef): Class<*> = ref.jClass.kotlin.javaObjectType
}

open class Extras {
    @JvmField val map = HashMap<Any?, Any?>()
}

class MutableExtras(initial: Extras) : Extras() {
    init {
        map.putAll(initial.map)
    }
}

object ModelKeys {
    @JvmField val KEY: Any = "androidx.lifecycle.ViewModelProvider.DefaultKey"
}

interface ModelFactory {
    fun create(cls: Class<*>): Model
    fun createWithExtras(cls: Class<*>, extras: Extras): Model = create(cls)
    fun createFor(ref: ClassRef, extras: Extras): Model = createWithExtras(ref.jClass, extras)
}

abstract class SavedStateFactory : ModelFactory {
    @JvmField var registry: Any? = null
    @JvmField var lifecycle: Any? = null
}

object ModelHandles {
    @JvmStatic fun attach(model: Model?, lifecycle: Any?, registry: Any) {}
}

class LockObject(@JvmField val kind: Int)

abstract class PreferenceStore(@JvmField val host: Any?) {
    abstract fun getPreferences(): SharedPreferences
}

object MeasurementFlags {
    @JvmField val ARRAY_VALUES: Any = "measurement.array_values"
}

object Guard {
    @JvmStatic fun checkNotNull(value: Any?) = value ?: throw NullPointerException()
    @JvmStatic fun checkNotEmpty(value: String?): String = if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else value
}

/** The interpreter; a value with nothing to evaluate stands for itself. */
class Interpreter(@JvmField val kind: Int) {
    fun evaluate(scope: NotificationBuilderHolder, value: ScriptValue): ScriptValue = value
}

open class Statement

class CallExpression : Statement()

class GetExpression : Statement()

class ControlSignal

object ScriptConversions {
    @JvmStatic fun toValue(statement: Statement): ScriptValue = statement as? ScriptValue ?: ScriptValue.UNDEFINED
}

object ScriptChecks {
    @JvmStatic fun checkScope(scope: NotificationBuilderHolder?) = checkNotNull(scope)
}

class ScriptArray(@JvmField val values: List<ScriptValue>) {
    fun indices(): Iterator<Int> = values.indices.iterator()
    fun elementAt(index: Int) = values[index]
}

/** The interpreter's require(name): the registered module of that name. */
class RequireFunction(@JvmField val registry: AdapterHolder) : ScriptValue {
    override fun toBoolean() = true
    override fun toJsString() = "function require() { [native code] }"
    override fun keyIterator(): Iterator<*>? = null
    override fun callMethod(name: String, scope: NotificationBuilderHolder, args: java.util.ArrayList<*>): ScriptValue =
        registry.items[(args.firstOrNull() as? ScriptValue)?.toJsString()] as? ScriptValue ?: ScriptValue.UNDEFINED
    override fun toNumber() = Double.NaN
    override fun copy() = this
}

object PlatformModule {
    @JvmField val DEFAULT = Any()
}

/** JsNumber under the name the interpreter builds numbers by. */
fun NumberValue(value: Double): ScriptValue = JsNumber(value)

/** A flatbuffers table. */
open class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The field's offset from the table start, or 0 when the field is absent. */
    fun fieldOffset(field: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (field < buffer.getShort(vtable)) buffer.getShort(vtable + field).toInt() else 0
    }
}

/** One entry of the metadata list. */
class EmojiEntry(@JvmField val holder: NotificationBuilderHolder, @JvmField val index: Int) {
    fun metadata(): MetadataList {
        val list = holder.primary as MetadataList
        val position = list.position + list.fieldOffset(6)
        val element = list.buffer.getInt(position) + position + 4 + index * 4
        return MetadataList(list.buffer, element + list.buffer.getInt(element))
    }
}

/** Emoji entries by their code points. */
class EmojiTrie(capacity: Int) {
    @JvmField val entries = HashMap<Any?, Any?>(capacity)
    /**
     * The entry is stored under its list index, and start and end are ignored, unlike emoji2's
     * MetadataRepo node, which builds one child node per code point in that span.
     */
    fun put(entry: EmojiEntry, start: Int, end: Int) {
        entries[entry.index] = entry
    }
}

interface HostView {
    fun getContext(): Context
}

class AutofillRegistry

object ViewAutofill {
    @JvmStatic fun enable(view: HostView) {
        (view as? View)?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}

object AutofillIds {
    @JvmStatic fun of(view: HostView): Holder? = (view as? View)?.autofillId?.let { Holder(it) }

    class Holder(@JvmField val value: Any?)
}

interface CompletionCheck {
    fun isFinished(): Boolean
}

interface FloatSource {
    fun getValue2(): Float
}

interface ConnectionSource

interface FrameQueue

interface FrameUploader

interface WorkRunner

enum class OverflowPolicy { SUSPEND, DROP_OLDEST, DROP_LATEST }

/** A flow that runs its block on collection, buffered by capacity and policy. */
class BlockFlow(@JvmField val block: Any?, @JvmField val context: Any?, @JvmField val capacity: Int, @JvmField val policy: OverflowPolicy)
