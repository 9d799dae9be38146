/*
 * Acts as a many-role adapter: the kind number chosen at construction decides what the untyped
 * delegate holds, and each interface method casts delegate to the type its role needs and forwards
 * to it or wraps it. Calling a method that does not match the kind fails on that cast. Besides
 * plain forwarding, it holds a blocking JSON request helper that shares cookies with the WebView
 * cookie store. It also has two hand-written suspend state machines (loadAsync, collect), splash
 * theme handling, group-style message writing and log-level routing. The companion object formats
 * logging errors to stderr and parses session JSON.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.webkit.CookieManager
import com.obtavan.personal.MainActivity
import com.obtavan.personal.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import org.json.JSONException
import org.json.JSONObject

class DelegateBridge : CodeListener, CompletionListener, ValueStream, IndexedItems, ResultCallback, EventListener,
        ValueProvider, OptionsFactory {

    /**
     * Fixed by the constructor; onSuccess, onFailure and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped target whose real type depends on kind; every method casts it, so a mismatch throws
     * ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds a default delegate for the kind; any kind not listed gets an empty
     * CopyOnWriteArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            25 -> this.delegate = SettableResult()
            18 -> this.delegate = ArrayList<Any>(9)
            4 -> this.delegate = AtomicReference<Any>(null)
            // The nested kind-25 bridge holds a SettableResult, which resetBuffer reaches through
            // this delegate.
            5 -> this.delegate = DelegateBridge(25)
            // The third argument true makes the map access-ordered, so reading an entry moves it
            // to the end.
            14 -> this.delegate = LinkedHashMap<Any, Any>(0, 0.75f, true)
            // Picks the helper by platform level: API 28 or higher gets Api28Helper, older levels
            // get LegacyHelper.
            15 -> this.delegate = if (Build.VERSION.SDK_INT >= 28) Api28Helper(15) else LegacyHelper(15)
            else -> this.delegate = CopyOnWriteArrayList<Any>()
        }
    }

    /**
     * The Boolean is never read and delegate stays null.
     */
    constructor(kind: Int, value: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Keeps only the application context, wrapped in a ContextHolder inside a ContextBox;
     * requireNonNull fails fast when there is none.
     */
    constructor(context: Context) {
        this.kind = 3
        val application = context.applicationContext
        val contextHolder = ContextHolder(Objects.requireNonNull(application), 3)
        this.delegate = ContextBox().apply { this.holder = contextHolder }
    }

    /**
     * Links writer and bridge both ways: writeMessage later uses delegate as the writer and passes
     * output.adapter, which is this bridge, to the codec.
     */
    constructor(output: ProtoWriter) {
        this.kind = 6
        ArgChecks.requireNonNull(output, "output")
        this.delegate = output
        output.adapter = this
    }

    /**
     * Precomputes one ScaledItem per source item, all sharing the same from/to pair; get(i)
     * indexes this array, so i must stay below the source size at construction time.
     */
    constructor(source: ItemSource, from: Float, to: Float) {
        this.kind = 21
        val count = source.size()
        val items = arrayOfNulls<ScaledItem>(count)
        for (index in 0 until count) {
            items[index] = ScaledItem(from, to, source.itemAt(index))
        }
        this.delegate = items
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DelegateBridge? = null

        @JvmField
        val sharedLock = SharedToken()

        /**
         * Prints one line to stderr: a timestamp, the log site and the message. With no log site,
         * nothing is printed and illegalState is reported instead.
         */
        @JvmStatic
        fun logError(msg: String, level: LogEntry) {
            val sb = StringBuilder()
            // Nanoseconds are truncated to milliseconds, e.g. 1_500_999_999 ns gives 1500 ms;
            // SimpleDateFormat then uses the default time zone.
            val date = Date(level.timestampNanos / 1_000_000L)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            sb.append(sdf.format(date))
            sb.append(": logging error [")
            val d = level.logSite
            if (d != null) {
                SiteFormatter.appendLocation(1, d, sb)
                sb.append("]: ").append(msg)
                System.err.println(sb)
                System.err.flush()
            } else {
                Errors.illegalState("cannot request log site information prior to postProcess()")
            }
        }

        /**
         * Required keys use getLong/getString and throw JSONException when absent; the others use
         * opt* and become empty strings or false. The bridge argument is not read.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseActor(f: DelegateBridge, obj: JSONObject): ActorSession {
            return ActorSession(
                    obj.getLong("id"),
                    Objects.requireNonNull(obj.getString("actor_type")),
                    obj.getLong("actor_id"),
                    Objects.requireNonNull(obj.getString("display_name")),
                    Objects.requireNonNull(obj.optString("context_label")),
                    Objects.requireNonNull(obj.optString("phone_number")),
                    obj.optBoolean("is_current"),
                    Objects.requireNonNull(obj.optString("expires_at"))
            )
        }
    }

    private fun ignoreError(e: Throwable) {
    }

    override fun notifyCode(i: Int) {
        (this.delegate as CodeSink).notifyCode(i)
    }

    /**
     * Only a null or empty source is accepted, and it is logged as an "auto" "_err" event with the
     * given bundle; any named source is reported as an unexpected client-side call.
     */
    override fun onEvent(source: String?, name: String?, bundle: Bundle?) {
        val logger = this.delegate as EventLogger
        if (TextUtils.isEmpty(source)) {
            logger.logEvent("auto", "_err", bundle)
            return
        }
        Errors.illegalState("Unexpected call on client side")
    }

    override fun notifyDone() {
        (this.delegate as CodeSink).notifyDone()
    }

    /**
     * Kind 12 completes a ResultSink, turning a throwing set into setException so the sink still
     * finishes. Every other kind runs delegate as a Runnable and ignores obj.
     */
    override fun onSuccess(obj: Any?) {
        when (this.kind) {
            12 -> {
                val sink = this.delegate as ResultSink
                try {
                    sink.set(obj)
                } catch (t: Throwable) {
                    sink.setException(t)
                }
            }
            else -> {
                (this.delegate as Runnable).run()
            }
        }
    }

    /**
     * Null elements are reported through NullErrors and never added to the list.
     */
    fun addContribution(element: Any?) {
        val list = this.delegate as ArrayList<Any>
        if (element != null) {
            list.add(element)
        } else {
            NullErrors.nullPointer("Set contributions cannot be null")
        }
    }

    /**
     * The task is not inspected, so the latch counts down on any outcome.
     */
    override fun onComplete(task: PendingTask) {
        (this.delegate as CountDownLatch).countDown()
    }

    /**
     * Returns the package name of the Context supplied by the ContextProvider.
     */
    override fun get(): Any? {
        val bridge = this.delegate as ContextProvider
        val packageName = (bridge.get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        NullErrors.nullPointer("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    /**
     * Expects a kind-5 bridge: its inner kind-25 bridge holds the SettableResult that gets
     * cleared.
     */
    fun resetBuffer() {
        val bridge = this.delegate as DelegateBridge
        (bridge.delegate as SettableResult).set(null)
    }

    /**
     * Load state 1 gives an already-true result at once. Otherwise it returns a settable future
     * that LoadCallback completes later.
     */
    fun acquireFuture(): ResultFuture {
        val jf = LoaderRegistry.getInstance()
        return if (jf.currentLoadState() == 1) {
            ImmediateResult(true)
        } else {
            val jn = Results.settable(false)
            val m = LoadCallback(jn, this)
            (jf.lock as ReadWriteLock).writeLock().lock()
            try {
                // The state is read again under the write lock, so it cannot change between this
                // check and adding the callback. States 1 and 2 post the callback to the main
                // handler now; any other state queues it.
                if (jf.loadState == 1 || jf.loadState == 2) {
                    jf.mainHandler.post(CallbackDispatcher(Arrays.asList(m), jf.loadState, null))
                } else {
                    jf.pendingCallbacks.add(m)
                }
            } finally {
                (jf.lock as ReadWriteLock).writeLock().unlock()
            }
            jn
        }
    }

    /**
     * An animated icon attribute that resolves is loaded into a lazily created SplashIconCache
     * singleton. The creation is guarded by a class lock, so concurrent callers share one
     * instance.
     */
    fun applySplashTheme() {
        val typedValue = TypedValue()
        val themeToUse = (this.delegate as MainActivity).theme
        themeToUse.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (themeToUse.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            val activity = this.delegate as MainActivity
            val resourceId = typedValue.resourceId
            val cache = synchronized(SplashIconCache::class.java) {
                if (SplashIconCache.instance == null) {
                    SplashIconCache.instance = SplashIconCache()
                }
                SplashIconCache.instance
            }
            cache.load(activity, resourceId)
        }
        themeToUse.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        if (themeToUse.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val postThemeRes = typedValue.resourceId
            // A resource id of 0 means no resource, so the current theme is kept.
            if (postThemeRes != 0) {
                (this.delegate as MainActivity).setTheme(postThemeRes)
            }
        }
    }

    /**
     * Label 0 runs a kind-2 BridgeTask on IoDispatcher.shared through ContextSwitch.runIn. On
     * resume, label 1 checks the result for failure and returns it.
     */
    fun loadAsync(continuation: ResumeFrame): Any? {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one
        val frame: LoadFrame
        // A set sign bit marks a frame being resumed; subtracting Int.MIN_VALUE clears it, e.g.
        // label 0x80000001 becomes 1.
        if (continuation is LoadFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LoadFrame(this, continuation)
        }
        var result = frame.result
        when (frame.label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                val dispatcher = IoDispatcher.shared
                val block = BridgeTask(this, null, 2)
                // The label is set before the call so a resume enters branch 1 instead of starting
                // the task again.
                frame.label = 1
                result = ContextSwitch.runIn(dispatcher, block, frame)
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwIfFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return result
    }

    /**
     * Blocks the calling thread, for up to 12 s to connect and 15 s to read. Redirects are not
     * followed, so a 3xx status ends as an ApiException. Device id and secret come from the
     * DeviceCredentials delegate.
     */
    fun sendRequest(method: String, path: String, body: JSONObject?): JSONObject {
        val connection = URL(ServerConfig.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 12_000
        connection.readTimeout = 15_000
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("Origin", "https://app.example")
        connection.setRequestProperty("User-Agent", "SampleAppAndroid/1.3.3 SampleAppStore/direct")
        val identity = this.delegate as DeviceCredentials
        connection.setRequestProperty("X-Obtavan-Device-Id", identity.id)
        connection.setRequestProperty("X-Obtavan-Device-Secret", identity.secret)
        connection.setRequestProperty("X-Obtavan-Android-Version", "1.3.3")
        connection.setRequestProperty("X-Obtavan-Store-Channel", "direct")

        // WebView cookies go out with the request, and Set-Cookie values from the response are
        // stored back and flushed, so both share one session.
        val cookie = CookieManager.getInstance().getCookie(ServerConfig.baseUrl())
        if (!cookie.isNullOrBlank()) {
            connection.setRequestProperty("Cookie", cookie)
        }
        // A body is written, as UTF-8 JSON, only when one is given.
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { stream ->
                stream.write(body.toString().toByteArray(StandardCharsets.UTF_8))
            }
        }
        val status = connection.responseCode
        connection.headerFields.forEach { (key, values) ->
            if (key != null && key.equals("Set-Cookie", ignoreCase = true)) {
                for (v in values ?: emptyList()) {
                    CookieManager.getInstance().setCookie(ServerConfig.baseUrl(), v)
                }
            }
        }
        CookieManager.getInstance().flush()
        // For a non-2xx status the error stream is read. A missing stream gives empty text, and
        // text that is not JSON gives null.
        val stream = if (status in 200..299) connection.inputStream else connection.errorStream
        val text = stream?.bufferedReader(TextCharsets.standard)?.use { it.readText() } ?: ""
        connection.disconnect()
        val json = runCatching { JSONObject(text) }.getOrNull()
        if (status !in 200..299) {
            // The message is taken from error.message, then from message, then from a fixed
            // fallback; e.g. a 403 with {"message":"denied"} throws ApiException(403, "denied").
            val message = json?.optJSONObject("error")?.optString("message")?.takeIf { it.isNotBlank() }
                ?: json?.optString("message")?.takeIf { it.isNotBlank() }
                ?: "ارتباط امن حساب\u200cها انجام نشد."
            throw ApiException(status, message)
        }
        // A 2xx response whose body is not a JSON object also throws.
        return json ?: throw ApiException(status, "پاسخ سرور معتبر نیست.")
    }

    /**
     * Writes value as a group: a start tag with wire type 3, the codec's body through this bridge,
     * then an end tag with wire type 4 and the same field number.
     */
    @Throws(IOException::class)
    fun writeMessage(field: Int, value: Any?, codec: MessageCodec) {
        val output = this.delegate as ProtoWriter
        val message = value as MessageBase?
        output.writeTag(field, 3)
        codec.writeTo(message, output.adapter)
        output.writeTag(field, 4)
    }

    /**
     * level minus 1 picks the channel: 1, 2, 4 and 5 have their own channels, and anything else, 3
     * included, goes to defaultLevel. For levels 2 and 5, highP wins over urgency, e.g. level 5
     * with highP false and urgency true uses levelFiveUrgent.
     */
    fun logAtLevel(level: Int, msg: String, args: List<Any?>, highP: Boolean, urgency: Boolean) {
        val wq = this.delegate as MeasurementComponent
        val channels = (wq.runtime as MeasurementRuntime).logChannels
        MeasurementRuntime.ensureInitialized(channels)
        val logger = when (level - 1) {
            0 -> channels.levelOne
            1 -> if (highP) channels.levelTwoHigh else if (!urgency) channels.levelTwo else channels.levelTwoUrgent
            3 -> channels.levelFour
            4 -> if (highP) channels.levelFiveHigh else if (!urgency) channels.levelFive else channels.levelFiveUrgent
            else -> channels.defaultLevel
        }
        // One to three arguments pick the matching overload; zero or more than three log only msg
        // and drop the arguments.
        when (args.size) {
            1 -> logger.logValue(args[0], msg)
            2 -> logger.logPair(msg, args[0], args[1])
            3 -> logger.logTriple(msg, args[0], args[1], args[2])
            else -> logger.log(msg)
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            1 -> "ResolvedFeatureGroup(features=${this.delegate as LinkedHashSet<*>})"
            else -> super.toString()
        }
    }

    /**
     * Wraps collector in a GuardedCollector bound to the frame's saved context and runs the
     * delegate SuspendBlock with it. release runs on every exit: a throw during invoke, a failed
     * resume, or normal completion. After a suspension it waits for the resume.
     */
    override fun collect(collector: ValueCollector, completion: ResumeTarget): Any? {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one
        val frame: CollectFrame
        if (completion is CollectFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = CollectFrame(this, completion)
        }
        val result = frame.result
        val unit = UnitResult.INSTANCE
        val guarded: ResumeFrame
        when (frame.label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                val created = GuardedCollector(collector, Objects.requireNonNull(frame.savedContext))
                val outcome: Any?
                try {
                    // Stored in the frame before invoke so that branch 1 releases this same
                    // instance.
                    frame.collector = created
                    frame.label = 1
                    outcome = (this.delegate as SuspendBlock).invoke(created, frame)
                } catch (e: Throwable) {
                    created.release()
                    throw e
                }
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                guarded = created
            }
            1 -> {
                guarded = frame.collector
                try {
                    ResultChecks.throwIfFailure(result)
                } catch (e: Throwable) {
                    guarded.release()
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        guarded.release()
        return unit
    }

    /**
     * Only kind 12 records the error; every other kind ignores it.
     */
    override fun onFailure(e: Throwable) {
        when (this.kind) {
            12 -> (this.delegate as ResultSink).setException(e)
        }
    }

    override fun createOptions(): ClientOptions {
        val builder = OptionsBuilder()
        // The thick client type is used when it is available, otherwise the thin one.
        builder.clientType = if (ThickClientSupport.isAvailable()) ClientType.TYPE_THICK else ClientType.TYPE_THIN
        val delegate = this.delegate as ConfigSource
        builder.extension = ConfigWrapper(delegate)
        return ClientOptions(builder, 0)
    }

    /**
     * Indexes the array built by the ItemSource constructor; an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun get(i: Int): ItemHandle {
        return (this.delegate as Array<ScaledItem>)[i]
    }
}
