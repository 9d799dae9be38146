/*
 * Keeps a kind code and four untyped slots, primary through quaternary, and each constructor gives
 * those slots a different meaning: a notification builder, per-dimension motion specs, a script
 * scope, a persisted preference bundle, a camera capture node, laid-out paragraphs or an emoji
 * trie. Every method casts the slots to the types its own constructor stored, so a method works
 * only on an instance built by the matching constructor; on any other instance its first cast
 * throws. Several methods fill an empty slot on their first call and then reuse it, so the
 * vectors, flags and bundles they return are shared across calls. The companion lazily creates one
 * shared instance of kind 0.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Notification
import android.content.Context
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.core.graphics.drawable.IconCompat

import com.google.common.util.concurrent.ListenableFuture

import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements several unrelated interfaces at once. Each override reads only the slots filled by
 * the constructor that serves that interface.
 */
class NotificationBuilderHolder : MotionAnimation, CompletionCheck, FloatSource, FutureCallable, ValueProvider {
    /**
     * Among the methods, only call() branches on this code, where 22 picks the chained path. The
     * int constructor branches on 19. Every other constructor just records its own value.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First slot. Depending on the constructor it holds the Context, the MotionSpecs, the parent
     * scope, the preference key, the session mutex or the capture config.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. It holds the Notification.Builder, the cached value vector, the interpreter,
     * the fallback Bundle, the dispatch state, the completion signal or the capture node.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. It holds the NotificationSpec, the cached velocity vector, the variable map of a
     * scope, the cached loaded Bundle, the cached network-permission flag or the session list.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot. It holds the collected extras Bundle, the cached end-velocity vector, the
     * write-protected name map of a scope, the PreferenceStore, the paragraph list or the pointer
     * filter.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Translates the spec into a platform Notification.Builder. The builder ends up in secondary,
     * the spec in tertiary, the context in primary, and a Bundle of collected extras in
     * quaternary. Actions, people, extras and car-extension invisible actions are copied over, and
     * steps are gated on the running API level. The spec itself is mutated: missing action icons
     * are filled in, and its extras may be created and edited.
     */
    constructor(spec: NotificationSpec) {
        kind = 11
        // Collects extras next to the builder. The spec extras are merged in first, and later a
        // copy of the car-extensions bundle overwrites that key.
        quaternary = Bundle()
        tertiary = spec
        val context = spec.context
        var people: ArrayList<*>? = spec.people
        val persons = spec.persons
        val invisibleActions = spec.invisibleActions
        primary = context

        // API 26 and above create the builder through the helper with the spec's channel id. Older
        // levels use the constructor without a channel.
        if (Build.VERSION.SDK_INT >= 26) {
            secondary = NotificationApi26.createBuilder(context, spec.channelId)
        } else {
            secondary = Notification.Builder(context)
        }
        // The base notification supplies when, icon, content view, ticker, vibration, lights and
        // defaults. Each masked flag bit becomes the boolean of the setter it is passed to.
        // Content info, the full-screen intent and progress are always cleared here.
        val notification = spec.notification
        (secondary as Notification.Builder).setWhen(notification.`when`).setSmallIcon(
            notification.icon, notification.iconLevel
        ).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(
            notification.vibrate
        ).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing(notification.flags and 2 != 0).setOnlyAlertOnce(notification.flags and 8 != 0)
            .setAutoCancel(notification.flags and 0x10 != 0).setDefaults(notification.defaults)
            .setContentTitle(spec.contentTitle).setContentText(spec.contentText).setContentInfo(null)
            .setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(
                null, notification.flags and 0x80 != 0
            ).setNumber(spec.badgeCount).setProgress(0, 0, false)

        val builder = secondary as Notification.Builder
        val largeIcon = spec.largeIcon
        // A null large icon clears it. Otherwise the IconCompat is converted using the context.
        builder.setLargeIcon(if (largeIcon == null) null else largeIcon.toIcon(context))

        (secondary as Notification.Builder).setSubText(null).setUsesChronometer(false).setPriority(spec.priority)

        // Every action becomes a platform action. A missing icon with a nonzero resource id is
        // rebuilt and stored back on the action itself, so later reads of the spec see the new
        // icon.
        for (item in spec.actions) {
            val action = item as NotificationAction
            if (action.icon == null) {
                val iconResId = action.iconResId
                if (iconResId != 0) {
                    action.icon = IconCompat.createWithResource(iconResId)
                }
            }
            val componentAction = action.icon
            val allowGeneratedReplies = action.allowGeneratedReplies
            val extras = action.extras
            // When the action has no icon at all, a null Icon is passed to the action builder.
            val componentIcon = componentAction?.toIcon(null)
            val builder2 = Notification.Action.Builder(componentIcon, action.title, action.actionIntent)

            // The action extras are copied into a new Bundle before the support keys are added, so
            // the action's own extras bundle does not receive them.
            val sendButtons = if (extras != null) Bundle(extras) else Bundle()
            sendButtons.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)

            builder2.setAllowGeneratedReplies(allowGeneratedReplies)

            // The semantic action is written as the literal 0 for every action.
            sendButtons.putInt("android.support.action.semanticAction", 0)
            val sdkInt = Build.VERSION.SDK_INT
            // The level checks add up. A device on 31 runs all three helper steps, and one on 28
            // runs only the first.
            if (sdkInt >= 28) {
                ActionApi28.applySemanticAction(builder2)
            }
            if (sdkInt >= 29) {
                NotificationApi29.applyContextual(builder2)
            }
            if (sdkInt >= 31) {
                ActionApi31.applyAuthenticationRequired(builder2)
            }
            // The extras carry the allow-generated-replies, semantic-action and
            // shows-user-interface entries before the action is built and added.
            sendButtons.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            builder2.addExtras(sendButtons)
            (secondary as Notification.Builder).addAction(builder2.build())
        }

        // Merging happens before the car-extensions block. That order lets the copy written into
        // quaternary below replace whatever the spec extras had under that key.
        spec.extras?.let {
            (quaternary as Bundle).putAll(it)
        }

        (secondary as Notification.Builder).setShowWhen(spec.showWhen)
        (secondary as Notification.Builder).setLocalOnly(spec.localOnly)
        (secondary as Notification.Builder).setGroup(spec.groupKey)
        (secondary as Notification.Builder).setSortKey(null)
        (secondary as Notification.Builder).setGroupSummary(false)
        (secondary as Notification.Builder).setCategory(spec.category)
        (secondary as Notification.Builder).setColor(spec.color)
        (secondary as Notification.Builder).setVisibility(spec.visibility)
        (secondary as Notification.Builder).setPublicVersion(spec.publicVersion)
        (secondary as Notification.Builder).setSound(
            notification.sound,
            notification.audioAttributes
        )
        // Below API 28, entries from persons are folded into the plain people list. A non-empty
        // persons list throws on its first element, so only a null or empty list gets through.
        if (Build.VERSION.SDK_INT < 28) {
            val list: ArrayList<Any?>?
            if (persons == null) {
                list = null
            } else {
                list = ArrayList(persons.size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    throw ExceptionFactory.unexpectedElement(iterator)
                }
            }
            // With no people, the converted list replaces it. Otherwise both lists are combined
            // through a CompactSet sized for their total and then turned back into a list.
            if (list != null) {
                if (people == null) {
                    people = list
                } else {
                    val merged = CompactSet(list.size + people.size)
                    merged.addAll(list)
                    merged.addAll(people)
                    people = ArrayList<Any?>(merged)
                }
            }
        }
        // Each person entry is cast to String, so a non-string entry throws ClassCastException.
        if (people != null && !people.isEmpty()) {
            for (person in people) {
                (secondary as Notification.Builder).addPerson(person as String)
            }
        }
        // Invisible actions are flattened into bundles keyed by their index as a decimal string
        // and placed under the car-extensions key. The spec extras get the edited original bundle
        // and quaternary gets a copy.
        if (invisibleActions.size > 0) {
            // The extras are created first so that the car-extensions bundle can be read from them
            // and written back.
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            // An existing car-extensions bundle is edited in place. Otherwise a new one is
            // started.
            val bundle2 = spec.extras!!.getBundle("android.car.EXTENSIONS") ?: Bundle()
            // The copy is taken before the invisible-actions entry is added. Both bundles then
            // receive the same inner bundle5 object.
            val bundle3 = Bundle(bundle2)
            val bundle5 = Bundle()
            for (i in 0 until invisibleActions.size) {
                // The key is the position, so the third invisible action is stored under "2".
                val num = Integer.toString(i)
                val action = invisibleActions[i] as NotificationAction
                val bundle6 = Bundle()
                if (action.icon == null) {
                    val iconResId = action.iconResId
                    if (iconResId != 0) {
                        action.icon = IconCompat.createWithResource(iconResId)
                    }
                }
                val componentAction = action.icon
                val extras = action.extras
                // An action without an icon records resource id 0.
                bundle6.putInt(
                    "icon",
                    if (componentAction != null) componentAction.resId else 0
                )
                bundle6.putCharSequence(
                    "title",
                    action.title
                )
                bundle6.putParcelable(
                    "actionIntent",
                    action.actionIntent
                )
                val bundle7 = if (extras != null) Bundle(extras) else Bundle()
                bundle7.putBoolean(
                    "android.support.allowGeneratedReplies",
                    action.allowGeneratedReplies
                )
                bundle6.putBundle(
                    "extras",
                    bundle7
                )
                // Remote inputs are always null, and the semantic action below is always 0 for
                // these entries.
                bundle6.putParcelableArray(
                    "remoteInputs", null
                )
                bundle6.putBoolean(
                    "showsUserInterface",
                    action.showsUserInterface
                )
                bundle6.putInt(
                    "semanticAction",
                    0
                )
                bundle5.putBundle(
                    num,
                    bundle6
                )
            }
            bundle2.putBundle(
                "invisible_actions",
                bundle5
            )
            bundle3.putBundle(
                "invisible_actions",
                bundle5
            )
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            spec.extras!!.putBundle(
                "android.car.EXTENSIONS",
                bundle2
            )
            (quaternary as Bundle).putBundle(
                "android.car.EXTENSIONS",
                bundle3
            )
        }

        (secondary as Notification.Builder).setExtras(spec.extras)
        (secondary as Notification.Builder).setRemoteInputHistory(null as Array<CharSequence>?)
        // The level checks below add up, so a device on 36 runs every block whose threshold it
        // meets.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 26) {
            NotificationApi26.setBadgeIconType(secondary as Notification.Builder)
            NotificationApi26.setSettingsText(secondary as Notification.Builder)
            NotificationApi26.setShortcutId(secondary as Notification.Builder)
            NotificationApi26.setTimeoutAfter(secondary as Notification.Builder)
            NotificationApi26.setGroupAlertBehavior(secondary as Notification.Builder)
            // On 26 and above, a non-empty channel id clears the sound, defaults, lights and
            // vibration copied earlier from the base notification.
            if (!TextUtils.isEmpty(spec.channelId)) {
                (secondary as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0)
                    .setVibrate(null)
            }
        }
        // On API 28 and above, persons must be non-null and empty for construction to continue
        // past this check.
        if (sdkInt >= 28) {
            val iterator = persons!!.iterator()
            if (iterator.hasNext()) {
                throw ExceptionFactory.unexpectedElement(iterator)
            }
        }
        if (sdkInt >= 29) {
            // The allow-system-actions setting is derived from the spec's group-summary flag.
            NotificationApi29.applyAllowSystemActions(secondary as Notification.Builder, spec.groupSummary)
            NotificationApi29.applyBubbleMetadata(secondary as Notification.Builder)
        }
        if (sdkInt >= 36) {
            NotificationApi36.configure(secondary as Notification.Builder)
        }
    }

    /**
     * Computes each dimension's velocity at playTime from that dimension's spec. The results are
     * written into a vector kept in tertiary and returned. Repeated calls return the same mutable
     * vector and overwrite earlier results.
     */
    override fun computeVelocity(
        playTime: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // The first call creates the cache from initialVelocity's shape. Later calls reuse it, and
        // its size decides how many dimensions are filled.
        if (tertiary as MotionVector? == null) {
            tertiary = initialVelocity.newVector()
        }
        val velocityVector = tertiary as MotionVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.set(
                (primary as MotionSpecs).get(i).velocityAt(
                    playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                ), i
            )
        }
        return velocityVector
    }

    /**
     * Computes each dimension's value at playTime from that dimension's spec. The results go into
     * the vector cached in secondary, so the returned object is reused and overwritten on the next
     * call.
     */
    override fun computeValue(
        playTime: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // The first call creates the cache from initialValue's shape. After that its size bounds
        // the loop.
        if (secondary as MotionVector? == null) {
            secondary = initialValue.newVector()
        }
        val valueVector = secondary as MotionVector
        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.set(
                (primary as MotionSpecs).get(i).valueAt(
                    playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                ), i
            )
        }
        return valueVector
    }

    /**
     * Computes each dimension's end velocity without a play time. The results go into the vector
     * cached in quaternary, which is shared across calls.
     */
    override fun computeEndVelocity(
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        if (quaternary as MotionVector? == null) {
            quaternary = initialVelocity.newVector()
        }
        val endVelocityVector = quaternary as MotionVector
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            endVelocityVector.set(
                (primary as MotionSpecs).get(i).endVelocityOf(
                    initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                ),
                i
            )
        }
        return endVelocityVector
    }

    /**
     * Returns true as soon as any paragraph's measure reports stale fonts. It returns false when
     * none does or when the list is empty. The list is the one built by the paragraph-layout
     * constructor.
     */
    override fun isFinished(): Boolean {
        val paragraphs = quaternary as ArrayList<*>
        val size = paragraphs.size
        for (i in 0 until size) {
            if ((paragraphs[i] as ParagraphInfo).measure.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    /**
     * Converts whatever Number the state holds to Float, so an Int 3 yields 3.0f. A non-Number
     * value throws ClassCastException.
     */
    override fun getValue2(): Float {
        return ((tertiary as StateValue).getValue() as Number).toFloat()
    }

    /**
     * Runs on the main thread against the node built by the capture constructor, so that
     * constructor must come first. It closes the main, postview and secondary surfaces. When each
     * surface's termination future completes, a ReaderCloser tagged 0, 1 or 2 runs on the main
     * thread.
     */
    fun attachCallbacks() {
        ThreadChecks.checkMainThread()
        val node = secondary as NodeHolder
        ThreadChecks.checkMainThread()
        val input = node.input as CaptureInput
        // The input and the primary reader must both exist. The secondary reader may be null.
        Objects.requireNonNull(input)
        val reader = node.primaryReader as ReaderHandle
        Objects.requireNonNull(reader)
        val secondaryReader = node.secondaryReader as ReaderHandle?
        val surface = input.surface
        Objects.requireNonNull(surface)
        // Only the surface is closed here. The matching reader is handed to the callback that runs
        // once the surface's termination future completes.
        surface.close()
        val mainSurface = input.surface
        Objects.requireNonNull(mainSurface)
        FutureCompat.wrap(mainSurface.terminationFuture).onComplete(
            ReaderCloser(reader, 0), CameraExecutors.mainThread()
        )
        val postviewSurface = input.postviewSurface
        // The postview closer gets a null reader, so only the surface lifecycle is tracked for it.
        if (postviewSurface != null) {
            postviewSurface.close()
            FutureCompat.wrap(input.postviewSurface.terminationFuture).onComplete(
                ReaderCloser(null, 1), CameraExecutors.mainThread()
            )
        }
        // A secondary surface only exists for simultaneous capture, where two output formats were
        // chosen.
        if (input.outputFormats.size > 1) {
            val secondarySurface = input.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                FutureCompat.wrap(input.secondarySurface.terminationFuture).onComplete(
                    ReaderCloser(secondaryReader, 2), CameraExecutors.mainThread()
                )
            }
        }
    }

    /**
     * Assembles a future chain and returns its last future. Kind 22 runs three stages:
     * ResultFunction on secondary's future, then tertiary's function on quaternary's executor,
     * then a completion that sees the request and both earlier futures. Every other kind runs a
     * single traced completion over secondary's future. The direct executor runs the light stages
     * on whichever thread completes the input.
     */
    override fun call(): ListenableFuture<*> {
        val direct = SameThreadExecutor.INSTANCE
        return when (kind) {
            22 -> {
                val request = primary as PendingRequest
                val function = ResultFunction(request, 0)
                val first = FutureChains.transform(
                    secondary as ListenableFuture<*>, function, direct
                )
                val second = FutureChains.transform(
                    first, tertiary as TracedFunction, quaternary as Executor
                )
                val completion = CompletionFunction(
                    request, first, second, 0
                )
                // The span current when call() runs is captured and passed into the final stage's
                // wrapper.
                val span = Tracing.current()
                FutureChains.transform(
                    second, TracedFunction(4, span, completion), direct
                )
            }

            else -> {
                val completion = CompletionFunction(
                    primary as AsyncSource, tertiary as TracedFunction, quaternary as Executor, 1
                )
                val span = Tracing.current()
                val function = TracedFunction(
                    4, span, completion
                )
                FutureChains.transform(
                    secondary as BaseFuture, function, direct
                )
            }
        }
    }

    /**
     * If any change is already consumed, the work goes to updateDispatch and stops here. Otherwise
     * the batch is forwarded relative to the layout's root offset. A missing layout position ends
     * in failState.
     */
    fun dispatch(event: PointerBatch, consume: Boolean) {
        val filter = quaternary as PointerFilter
        val changes = event.changes
        val size = changes.size
        for (i in 0 until size) {
            // One consumed change is enough to divert the whole batch.
            if ((changes[i] as PointerChange).isConsumed()) {
                updateDispatch(event)
                return
            }
        }
        val position = primary as LayoutPosition?
        if (position != null) {
            PointerDispatch.forward(event, position.toRootOffset(0L), BoundCallback(6, this, filter), false)
            // The state is read only after forwarding. It starts as Unknown from the filter
            // constructor.
            if (secondary as DispatchState? == DispatchState.Dispatching) {
                // When consume is true, every change in the batch is marked consumed, not only the
                // first.
                if (consume) {
                    val size2 = changes.size
                    for (i in 0 until size2) {
                        (changes[i] as PointerChange).consume()
                    }
                }
                val motion = event.motion
                if (motion != null) {
                    // The motion becomes dispatchable exactly when the filter does not disallow
                    // interception.
                    motion.dispatchable = !filter.disallowIntercept
                }
            }
            return
        }
        Callbacks.failState("layoutCoordinates not set")
    }

    /**
     * Opens the session for the kind 7 instance and passes the result to the controller's
     * listener. With a non-empty list it runs an init task on the controller's dispatcher. With a
     * null or empty list it opens the session directly with false. runOnce is what guards this
     * against repeat runs.
     */
    suspend fun awaitResult() {
        val controller = quaternary as SessionController
        val list = tertiary as List<*>?
        val result: SessionResult
        if (list != null && !list.isEmpty()) {
            result = controller.dispatcher().run(SessionInitTask(controller, this, null)) as SessionResult
        } else {
            result = SessionController.open(controller, false) as SessionResult
        }
        (quaternary as SessionController).listener.onResult(result)
    }

    /**
     * Under the lock in quaternary, reuses the model stored under key if it is an instance of the
     * requested class. Otherwise a new model is created, stored under the key, and any model it
     * replaced is cleared.
     */
    fun resolveService(ref: ClassRef, key: String): Model {
        var model: Model?
        synchronized(quaternary as LockObject) {
            val store = primary as ModelStore
            model = store.models.get(key) as Model?
            val cls = ref.jClass
            // Classes with a known function arity are matched by arity instead of isInstance.
            val arity = ClassRef.functionArities.get(cls) as Int?
            val matches = if (arity != null) {
                Checks.isFunctionOfArity(arity, model)
            } else {
                (if (cls.isPrimitive) ClassMapping.javaObjectType(ClassRefs.of(cls)) else cls).isInstance(model)
            }
            if (matches) {
                val factory = secondary as ModelFactory
                // A reused model gets saved-state handles attached only when the factory is a
                // SavedStateFactory whose registry is set.
                if (factory is SavedStateFactory) {
                    val registry = factory.registry
                    if (registry != null) {
                        ModelHandles.attach(model, factory.lifecycle, registry)
                    }
                }
            } else {
                val extras = MutableExtras(tertiary as Extras)
                // The key is added to a copy of the default extras, so the factory can read it
                // without the shared extras changing.
                extras.map.put(ModelKeys.KEY, key)
                val factory = secondary as ModelFactory
                // AbstractMethodError means the factory lacks the newer entry point. The code then
                // tries the class-with-extras form, and after that the plain class form.
                model = try {
                    factory.createFor(ref, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(ClassMapping.javaClass(ref), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(ClassMapping.javaClass(ref))
                    }
                }
                // put returns the entry it displaced. That entry was a model of the wrong type or
                // null, and a non-null one is cleared.
                val previous = (primary as ModelStore).models.put(key, model) as Model?
                previous?.clear()
            }
        }
        // Throws NullPointerException only if the factory returned null.
        return model!!
    }

    /**
     * Resolves each of the four providers and wraps the results in a new kind 17 holder. Every
     * call builds a fresh instance.
     */
    override fun get(): Any {
        val executor = (primary as InstanceProvider).get() as Executor
        val store = (secondary as InstanceProvider).get() as EventStore
        val node = (tertiary as NodeHolder).get() as NodeHolder
        val secondStore = (quaternary as InstanceProvider).get() as EventStore
        return NotificationBuilderHolder(executor, store, node, secondStore, 17)
    }

    /**
     * The permission check runs once and its result is cached in tertiary. Later changes to the
     * grant are therefore not seen. A debug hint is logged on each call while the permission is
     * missing and isLoggable allows it.
     */
    fun hasNetworkPermission(context: Context): Boolean {
        if (tertiary as Boolean? == null) {
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(tertiary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return tertiary as Boolean
    }

    /**
     * Works the same way as the network check, but caches its flag in secondary. The two checks
     * use different slots, so they do not overwrite each other.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (secondary as Boolean? == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(secondary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    /**
     * Uses a double check. A lock-free look at the signal skips the mutex once done. A second look
     * under the mutex keeps waiting callers from repeating awaitResult. The signal completes only
     * after awaitResult returns normally, so a failure lets a later call try again.
     */
    suspend fun runOnce() {
        if ((secondary as CompletionSignal).isCompleted()) {
            return
        }
        val mutex = primary as MutexLock
        mutex.lock()
        try {
            if (!(secondary as CompletionSignal).isCompleted()) {
                awaitResult()
                (secondary as CompletionSignal).complete(Unit)
            }
        } finally {
            // Unlocking in finally releases the mutex even when awaitResult throws.
            mutex.unlock(null)
        }
    }

    /**
     * The duration is the largest duration among the dimensions' specs. For example, specs giving
     * 200 and 350 yield 350, and zero dimensions yield 0. Unlike the other compute methods, the
     * size here comes from initialValue.
     */
    override fun computeDuration(
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): Long {
        val size = initialValue.size()
        var maxOf: Long = 0
        for (i in 0 until size) {
            maxOf = maxOf(
                maxOf, (primary as MotionSpecs).get(i).durationOf(
                    initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return maxOf
    }

    /**
     * Forwards the batch only when the state is Dispatching, passing true where dispatch passes
     * false. It then resets the state to NotDispatching. A missing layout position returns after
     * failState and leaves the state unchanged.
     */
    fun updateDispatch(event: PointerBatch) {
        if (secondary as DispatchState? == DispatchState.Dispatching) {
            val position = primary as LayoutPosition?
            if (position == null) {
                Callbacks.failState("layoutCoordinates not set")
                return
            }
            PointerDispatch.forward(event, position.toRootOffset(0L), TaskCallback(20, quaternary as PointerFilter), true)
        }
        secondary = DispatchState.NotDispatching
    }

    /**
     * Returns a copy of the cached bundle, so callers cannot change the cache. On first use it
     * parses a JSON array stored under the key. Each entry has a name n, a type t and a value v.
     * For example, [{"n":"a","t":"l","v":"5"}] yields long a = 5.
     */
    fun loadBundle(): Bundle {
        val store = quaternary as PreferenceStore
        if (tertiary as Bundle? == null) {
            val key = primary as String
            val preferences = store.getPreferences()
            val host = store.host as MeasurementHost
            val string = preferences.getString(key, null)
            if (string != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(string)
                    for (i in 0 until array.length()) {
                        try {
                            val jsonObject = array.getJSONObject(i)
                            val name = jsonObject.getString("n")
                            val type = jsonObject.getString("t")
                            // The d, l and s types become double, long and string. The ia and la
                            // types are read only while the array flag is enabled and are skipped
                            // silently otherwise. Unknown types are logged and dropped.
                            when (type) {
                                "d" -> bundle.putDouble(name, jsonObject.getString("v").toDouble())
                                "l" -> bundle.putLong(name, jsonObject.getString("v").toLong())
                                "s" -> bundle.putString(name, jsonObject.getString("v"))
                                "ia" -> {
                                    FeatureFlags.init()
                                    if (host.config.isEnabled(null, MeasurementFlags.ARRAY_VALUES)) {
                                        // Arrays are stored as their bracketed text, for example
                                        // "[1, 2]", which JSONArray parses back. optInt and
                                        // optLong turn unreadable elements into 0 instead of
                                        // throwing.
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val intArray = IntArray(length)
                                        for (i1 in 0 until length) {
                                            intArray[i1] = values.optInt(i1)
                                        }
                                        bundle.putIntArray(name, intArray)
                                    }
                                }
                                "la" -> {
                                    FeatureFlags.init()
                                    if (host.config.isEnabled(null, MeasurementFlags.ARRAY_VALUES)) {
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val longArray = LongArray(length)
                                        for (i1 in 0 until length) {
                                            longArray[i1] = values.optLong(i1)
                                        }
                                        bundle.putLongArray(name, longArray)
                                    }
                                }
                                else -> {
                                    val logger = host.logger
                                    MeasurementHost.checkInitialized(logger)
                                    logger.warning.logWithValue(type, "Unrecognized persisted bundle type. Type")
                                }
                            }
                        } catch (e: JSONException) {
                            val logger = host.logger
                            MeasurementHost.checkInitialized(logger)
                            logger.warning.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val logger = host.logger
                            MeasurementHost.checkInitialized(logger)
                            logger.warning.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // Even a partly loaded bundle is cached, so dropped entries stay missing until
                    // saveBundle replaces the cache.
                    tertiary = bundle
                } catch (e: JSONException) {
                    val logger = host.logger
                    MeasurementHost.checkInitialized(logger)
                    logger.warning.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // With no stored string or an unreadable one, the default bundle from the constructor
            // becomes the cache.
            if (tertiary as Bundle? == null) {
                tertiary = secondary as Bundle?
            }
        }
        val bundle = tertiary as Bundle?
        Guard.checkNotNull(bundle)
        return Bundle(bundle)
    }

    /**
     * Converts each statement to a value and checks the scope held in tertiary. Only call and get
     * expressions are evaluated, using the interpreter in primary against the given scope. Returns
     * the last value, or UNDEFINED when no statements are passed. These slots match the kind 19
     * runtime instance.
     */
    fun evaluateAll(scope: NotificationBuilderHolder, vararg statements: Statement): ScriptValue {
        var value: ScriptValue = ScriptValue.UNDEFINED
        for (statement in statements) {
            value = ScriptConversions.toValue(statement)
            ScriptChecks.checkScope(tertiary as NotificationBuilderHolder)
            if (value is CallExpression || value is GetExpression) {
                value = (primary as Interpreter).evaluate(scope, value)
            }
        }
        return value
    }

    /**
     * Evaluates with this instance as the scope, using the interpreter in secondary, as a scope
     * built by the parent-and-interpreter constructor has.
     */
    fun evaluate(value: ScriptValue): ScriptValue {
        return (secondary as Interpreter).evaluate(this, value)
    }

    /**
     * Evaluates elements in index order and stops at the first ControlSignal result. That signal
     * is returned so the caller can act on it. Otherwise the last value is returned, or UNDEFINED
     * for an empty array.
     */
    fun evaluateList(array: ScriptArray): ScriptValue {
        var value: ScriptValue = ScriptValue.UNDEFINED
        val iterator = array.indices()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            value = (secondary as Interpreter).evaluate(this, array.elementAt(index))
            if (value is ControlSignal) {
                break
            }
        }
        return value
    }

    /**
     * Writes a copy of the bundle in the JSON form that loadBundle reads, and caches the copy. A
     * null or empty bundle removes the key. For example, a Long 7 under x becomes
     * {"n":"x","v":"7","t":"l"}.
     */
    fun saveBundle(bundle: Bundle?) {
        val store = quaternary as PreferenceStore
        val bundle2 = if (bundle == null) Bundle() else Bundle(bundle)
        val preferences = store.getPreferences()
        val host = store.host as MeasurementHost
        val edit = preferences.edit()
        val key = primary as String
        if (bundle2.size() == 0) {
            edit.remove(key)
        } else {
            val jSONArray = JSONArray()
            for (str in bundle2.keySet()) {
                val obj = bundle2.get(str)
                // Null values are skipped without a log. Unsupported types, such as Int or
                // Boolean, are logged and skipped.
                if (obj != null) {
                    try {
                        val jSONObject = JSONObject()
                        jSONObject.put("n", str)
                        FeatureFlags.init()
                        // With the array flag enabled, int and long arrays are also written, using
                        // Arrays.toString. Without it, only strings, longs and doubles are
                        // written.
                        if (host.config.isEnabled(null, MeasurementFlags.ARRAY_VALUES)) {
                            if (obj is String) {
                                jSONObject.put("v", obj.toString())
                                jSONObject.put("t", "s")
                            } else if (obj is Long) {
                                jSONObject.put("v", obj.toString())
                                jSONObject.put("t", "l")
                            } else if (obj is IntArray) {
                                jSONObject.put("v", Arrays.toString(obj))
                                jSONObject.put("t", "ia")
                            } else if (obj is LongArray) {
                                jSONObject.put("v", Arrays.toString(obj))
                                jSONObject.put("t", "la")
                            } else {
                                if (obj !is Double) {
                                    val logger = host.logger
                                    MeasurementHost.checkInitialized(logger)
                                    logger.warning.logWithValue(
                                        obj.javaClass,
                                        "Cannot serialize bundle value to SharedPreferences. Type"
                                    )
                                    continue
                                }
                                jSONObject.put("v", obj.toString())
                                jSONObject.put("t", "d")
                            }
                        } else {
                            // In this branch the value is written before the type is checked. A
                            // skipped type just abandons the half-filled object.
                            jSONObject.put("v", obj.toString())
                            if (obj is String) {
                                jSONObject.put("t", "s")
                            } else if (obj is Long) {
                                jSONObject.put("t", "l")
                            } else {
                                if (obj !is Double) {
                                    val logger = host.logger
                                    MeasurementHost.checkInitialized(logger)
                                    logger.warning.logWithValue(
                                        obj.javaClass,
                                        "Cannot serialize bundle value to SharedPreferences. Type"
                                    )
                                    continue
                                }
                                jSONObject.put("t", "d")
                            }
                        }
                        jSONArray.put(jSONObject)
                    } catch (e: JSONException) {
                        val logger = host.logger
                        MeasurementHost.checkInitialized(logger)
                        logger.warning.logWithValue(e, "Cannot serialize bundle value to SharedPreferences")
                    }
                }
            }
            edit.putString(
                key,
                jSONArray.toString()
            )
        }
        edit.apply()
        // The cache holds the whole copy, including values that could not be written. loadBundle
        // returns them from memory, but they are missing once the stored string is parsed again.
        tertiary = bundle2
    }

    /**
     * The child scope's parent is this scope, and it shares this scope's interpreter.
     */
    fun createChild(): NotificationBuilderHolder {
        return NotificationBuilderHolder(this, secondary as Interpreter)
    }

    /**
     * Searches this scope's variable map and then each ancestor's. The protected names in
     * quaternary are not consulted.
     */
    fun isDefined(name: String): Boolean {
        if ((tertiary as HashMap<*, *>).containsKey(name)) {
            return true
        }
        val parent = primary as NotificationBuilderHolder?
        if (parent != null) {
            return parent.isDefined(name)
        }
        return false
    }

    /**
     * A name that is not local but is defined by an ancestor is assigned in that ancestor.
     * Otherwise it is stored locally. For example, if the parent holds x, a child assigning x
     * updates the parent.
     */
    fun assignValue(name: String, value: ScriptValue?) {
        val values = tertiary as HashMap<String, ScriptValue>
        if (!values.containsKey(name)) {
            val parent = primary as NotificationBuilderHolder?
            if (parent != null && parent.isDefined(name)) {
                parent.assignValue(name, value)
                return
            }
        }
        // Names in the protected map of the scope that receives the write are left untouched, and
        // no error is raised.
        if ((quaternary as HashMap<*, *>).containsKey(name)) {
            return
        }
        // A null value deletes the local entry, so a later lookup falls through to the parents.
        if (value == null) {
            values.remove(name)
            return
        }
        values[name] = value
    }

    /**
     * Never looks at parents, so it can shadow a name an ancestor defines. Protected names and
     * null values are handled as in assignValue.
     */
    fun setLocalValue(name: String, value: ScriptValue?) {
        if ((quaternary as HashMap<*, *>).containsKey(name)) {
            return
        }
        val values = tertiary as HashMap<String, ScriptValue>
        if (value == null) {
            values.remove(name)
            return
        }
        values[name] = value
    }

    /**
     * Walks up the parent chain. A name found in no scope throws IllegalArgumentException from the
     * root. Stored values are never null, because a null write removes the entry.
     */
    fun resolveValue(name: String): ScriptValue {
        val values = tertiary as HashMap<String, ScriptValue>
        if (values.containsKey(name)) {
            return values[name] as ScriptValue
        }
        val parent = primary as NotificationBuilderHolder?
            ?: throw IllegalArgumentException("$name is not defined")
        return parent.resolveValue(name)
    }

    /**
     * Stores the four values as given with the supplied kind. get() uses it to build kind 17
     * instances.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Creates a script scope. tertiary holds its variables, and quaternary holds names that
     * assignValue and setLocalValue refuse to overwrite. A null parent makes it a root scope.
     */
    constructor(parent: NotificationBuilderHolder?, interpreter: Interpreter) {
        kind = 20
        tertiary = HashMap<String, ScriptValue>()
        quaternary = HashMap<String, Any?>()
        primary = parent
        secondary = interpreter
    }

    /**
     * The key must pass Guard.checkNotEmpty. The empty Bundle in secondary is the fallback that
     * loadBundle returns when nothing valid is stored.
     */
    constructor(store: PreferenceStore, key: String) {
        kind = 21
        quaternary = store
        Guard.checkNotEmpty(key)
        primary = key
        secondary = Bundle()
    }

    /**
     * The channel in tertiary is created with capacity Int.MAX_VALUE. If the owner's context has a
     * job, a completion callback bound to this instance is registered on it.
     */
    constructor(owner: CoroutineOwner, callback: TaskCallback, block: SuspendBlock) {
        kind = 14
        primary = owner
        secondary = block
        tertiary = ChannelFactory.create(Int.MAX_VALUE, null, null, 6)
        quaternary = StateCell(3)
        val job = owner.context().resolve(JobKeys.KEY) as JobHandle?
        if (job != null) {
            job.onCompletion(BoundCallback(7, callback, this))
        }
    }

    /**
     * Sets up resolveService: the store, the factory, the default extras, and a lock object that
     * makes lookups and creations run one at a time.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) {
        kind = 16
        primary = store
        secondary = factory
        tertiary = extras
        quaternary = LockObject(18)
    }

    /**
     * Fails if the autofill service cannot be located or the view has no autofill id. Autofill is
     * enabled on the view before its id is read.
     */
    constructor(view: HostView, registry: AutofillRegistry) {
        kind = 1
        primary = view
        secondary = registry
        val systemService = view.getContext().getSystemService(
            AutofillManager::class.java
        )
        var id: AutofillId? = null
        if (systemService == null) {
            Callbacks.failState("Autofill service could not be located.")
            throw NullPointerException()
        }
        tertiary = systemService
        ViewAutofill.enable(view)
        val holder = AutofillIds.of(view)
        if (holder != null) {
            id = holder.value as AutofillId?
        }
        if (id == null) {
            throw ExceptionFactory.create("Required value was null.")
        }
        quaternary = id
    }

    /**
     * The state starts as Unknown. updateDispatch sets NotDispatching.
     */
    constructor(filter: PointerFilter) {
        kind = 12
        quaternary = filter
        secondary = DispatchState.Unknown
    }

    /**
     * Splits the text into non-overlapping paragraph ranges taken from its paragraph styles. It
     * then builds one ParagraphMeasure per range, with annotations and placeholders clipped or
     * shifted to that range. The resulting list is stored in quaternary for isFinished.
     */
    constructor(
        text: StyledText,
        style: TextStyle,
        placeholders: List<*>,
        density: DensityInfo,
        fontLoader: FontLoader
    ) {
        kind = 10
        primary = text
        secondary = placeholders
        val initializer = LazyInit(this, 0)
        val mode = LazyMode.NONE
        LazyFactory.create(mode, initializer)
        tertiary = LazyFactory.create(mode, LazyInit(this, 1))
        val defaultStyle = style.paragraphStyle
        val paragraphStyles = text.paragraphStyles
        val str = text.text
        val empty = EmptyItems.INSTANCE
        // With no paragraph styles the sorted list is empty, and the whole text falls back to the
        // default style further down.
        val sorted: List<*> = if (paragraphStyles != null) {
            CollectionUtils.sortedWith(paragraphStyles, RangeComparator(6))
        } else {
            empty
        }
        // resolved collects the final flat ranges in order. stack holds the styles still open,
        // innermost last, and i marks how far the text has been covered.
        val resolved = ArrayList<Range>()
        val stack = StyleStack()
        var i = 0
        for (i1 in 0 until sorted.size) {
            val range = sorted[i1] as Range
            val merged = defaultStyle.merge(range.item as ParagraphStyle)
            val start = range.start
            val end = range.end
            if (start > end) {
                ArgumentErrors.fail("Reversed range is not supported")
            }
            // Emits the covered part of open styles that end before the new start. For example,
            // with [0,10) open, i = 0 and start = 4, it emits [0,4) with that style and moves i to
            // 4.
            while (i < start && !stack.isEmpty()) {
                val top = stack.last() as Range
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    resolved.add(Range(i, start, topItem))
                    i = start
                    continue
                }
                resolved.add(Range(i, topEnd, topItem))
                i = top.end
                // Every open style ending at the same position is popped together.
                while (!stack.isEmpty() && i == (stack.last() as Range).end) {
                    stack.removeLast()
                }
            }
            // A gap no open style covers gets the default style. For example, i = 3 and start = 5
            // add [3,5) with the default style.
            if (i < start) {
                resolved.add(Range(i, start, defaultStyle))
                i = start
            }
            // Last stacked range, or null when the stack is empty
            val last: Any?
            if (stack.isEmpty()) {
                last = null
            } else {
                val elements = stack.elements
                val head = stack.head
                last = elements[stack.wrapIndex(stack.count() - 1 + head)]
            }
            val top = last as Range?
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // If the new range has the same bounds as the top, it replaces the top with their
                // merged style. A zero-length top is emitted unchanged and replaced. Otherwise the
                // new range must lie inside the top and is pushed with the top's style merged with
                // its own.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphStyle).merge(merged)
                    stack.addLast(Range(start, end, combined))
                } else if (topStart == topEnd) {
                    resolved.add(Range(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(Range(start, end, merged))
                } else {
                    if (topEnd < end) {
                        Callbacks.unreachable()
                        throw NullPointerException()
                    }
                    val combined = (topItem as ParagraphStyle).merge(merged)
                    stack.addLast(Range(start, end, combined))
                }
            } else {
                stack.addLast(Range(start, end, merged))
            }
        }
        var end: Int
        // Drains the styles still open, emitting each one up to its end and popping every range
        // that ends at the same position.
        while (i <= str.length && !stack.isEmpty()) {
            val top = stack.last() as Range
            val topItem = top.item
            end = top.end
            resolved.add(Range(i, end, topItem))
            while (!stack.isEmpty() && end == (stack.last() as Range).end) {
                stack.removeLast()
            }
            i = end
        }
        if (i < str.length) {
            resolved.add(Range(i, str.length, defaultStyle))
        }
        // Text with no ranges still yields one empty paragraph [0,0), so the list is never empty.
        if (resolved.isEmpty()) {
            resolved.add(Range(0, 0, defaultStyle))
        }
        val paragraphs = ArrayList<ParagraphInfo>(resolved.size)
        val size2 = resolved.size
        for (i10 in 0 until size2) {
            val range = resolved[i10]
            val start = range.start
            val rangeEnd = range.end
            val str2: String = if (start != rangeEnd) {
                str.substring(start, rangeEnd)
            } else {
                ""
            }
            var annotations: List<*>?
            val allAnnotations = text.annotations
            // Paragraph styles are never passed on as annotations. A range spanning the whole text
            // keeps the other annotations at their original offsets. Any other range keeps only
            // the annotations that intersect it, clipped and shifted. For example, [3,12) inside
            // paragraph [5,10) becomes [0,5).
            if (start != rangeEnd && allAnnotations != null) {
                if (start == 0 && rangeEnd >= str.length) {
                    val filtered = ArrayList<Any?>(allAnnotations.size)
                    annotations = filtered
                    val size4 = allAnnotations.size
                    for (i14 in 0 until size4) {
                        val element = allAnnotations[i14]
                        if ((element as Range).item !is ParagraphStyle) {
                            filtered.add(element)
                        }
                    }
                } else {
                    val filtered = ArrayList<Any?>(allAnnotations.size)
                    annotations = filtered
                    val size5 = allAnnotations.size
                    for (i15 in 0 until size5) {
                        val annotation = allAnnotations[i15] as Range
                        val item = annotation.item
                        val annotationStart = annotation.start
                        if (item !is ParagraphStyle) {
                            val annotationEnd = annotation.end
                            if (AnnotationRanges.intersects(start, rangeEnd, annotationStart, annotationEnd)) {
                                val tag = annotation.tag
                                val clippedStart = Ranges.coerceIn(annotationStart, start, rangeEnd) - start
                                val clippedEnd = Ranges.coerceIn(annotationEnd, start, rangeEnd) - start
                                filtered.add(Range(annotation.item, clippedStart, clippedEnd, tag))
                            }
                        }
                    }
                }
            } else {
                annotations = null
            }
            if (annotations == null) {
                annotations = empty
            }
            val paragraphText = StyledText(str2, annotations)
            var paragraphStyle = range.item as ParagraphStyle
            // Direction 0 takes the default style's direction. Every other field of the paragraph
            // style is kept.
            if (paragraphStyle.direction == 0) {
                paragraphStyle = ParagraphStyle(
                    paragraphStyle.alignment,
                    defaultStyle.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion
                )
            }
            // The paragraph's style is merged over the default, so unset fields fall back to the
            // default.
            val paragraphTextStyle = TextStyle(style.spanStyle, defaultStyle.merge(paragraphStyle))
            val paragraphAnnotations = paragraphText.annotations
            val list7 = paragraphAnnotations ?: empty
            val allPlaceholders = secondary as List<*>
            val list9 = ArrayList<Range>(allPlaceholders.size)
            val size4 = allPlaceholders.size
            for (i20 in 0 until size4) {
                val placeholder = allPlaceholders[i20] as Range
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // An intersecting placeholder must lie fully inside the paragraph and is shifted
                // to paragraph-relative offsets. For example, [7,8) in [5,10) becomes [2,3).
                if (AnnotationRanges.intersects(start, rangeEnd, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > rangeEnd) {
                        ArgumentErrors.fail("placeholder can not overlap with paragraph.")
                    }
                    list9.add(Range(placeholderStart - start, placeholderEnd - start, placeholder.item))
                }
            }
            val measure = ParagraphMeasure(str2, paragraphTextStyle, list7, list9, fontLoader, density)
            // The info keeps the absolute start and end next to the measure.
            paragraphs.add(ParagraphInfo(measure, start, rangeEnd))
        }
        quaternary = paragraphs
    }

    /**
     * Only the kind is set, and every slot stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(source: ConnectionSource, queue: FrameQueue, uploader: FrameUploader, interpreter: Interpreter) {
        kind = 5
        primary = source
        secondary = queue
        tertiary = uploader
        quaternary = interpreter
    }

    /**
     * Reads an offset-encoded metadata list. A zero field offset means the field is absent and
     * gives a count of 0. A present vector is found by adding the stored int to its own position,
     * and its first int is the length. secondary gets two chars per entry, and tertiary is a trie
     * keyed by each entry's code point sequence.
     */
    constructor(typeface: Typeface, metadata: MetadataList) {
        kind = 9
        quaternary = typeface
        primary = metadata
        tertiary = EmojiTrie(1024)
        val listOffset = metadata.fieldOffset(6)
        val capacity: Int
        if (listOffset != 0) {
            val position = listOffset + metadata.position
            val vectorStart = (metadata.buffer as ByteBuffer).getInt(position) + position
            capacity = (metadata.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            capacity = 0
        }
        secondary = CharArray(capacity * 2)
        val listOffset2 = metadata.fieldOffset(6)
        val count: Int
        if (listOffset2 != 0) {
            val position = listOffset2 + metadata.position
            val vectorStart = (metadata.buffer as ByteBuffer).getInt(position) + position
            count = (metadata.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val entry = EmojiEntry(this, index)
            val item = entry.metadata()
            val idOffset = item.fieldOffset(4)
            // toChars writes one or two chars starting at index * 2. An id that fits one char
            // leaves the second slot zero, and a missing id writes code point 0.
            Character.toChars(
                if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val item2 = entry.metadata()
            val codepointsOffset = item2.fieldOffset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val position = codepointsOffset + item2.position
                val vectorStart = (item2.buffer as ByteBuffer).getInt(position) + position
                codepointsLength = (item2.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // Every entry needs at least one code point, or checkArgument rejects it.
            Checks.checkArgument(
                "invalid metadata codepoint length",
                codepointsLength > 0
            )
            val trie = tertiary as EmojiTrie
            val item3 = entry.metadata()
            val codepointsOffset2 = item3.fieldOffset(16)
            val codepointsLength2: Int
            if (codepointsOffset2 != 0) {
                val position = codepointsOffset2 + item3.position
                val vectorStart = (item3.buffer as ByteBuffer).getInt(position) + position
                codepointsLength2 = (item3.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength2 = 0
            }
            // The entry is inserted over code point positions 0 through length - 1.
            trie.put(entry, 0, codepointsLength2 - 1)
        }
    }

    /**
     * Must run on the main thread. It unpacks the config, picks output formats, creates the
     * capture input and readers, and wires their callbacks into a new node. attachCallbacks later
     * closes the surfaces this creates.
     */
    constructor(config: CaptureConfig, size: Size, characteristics: CameraCharacteristics, useWrappedReader: Boolean) {
        kind = 8
        ThreadChecks.checkMainThread()
        primary = config
        val unpacker = config.retrieveOption(UnpackerOptions.OPTION_UNPACKER, null) as OptionUnpacker?
        if (unpacker == null) {
            val name = config.toString()
            CameraErrors.missingOption(
                config.retrieveOption(NameOptions.TARGET_NAME, name) as String,
                "Implementation is missing option unpacker for "
            )
            throw NullPointerException()
        }
        val configBuilder = CaptureConfigBuilder(0)
        unpacker.unpack(config, configBuilder)
        configBuilder.build()
        val node = NodeHolder(5, false)
        secondary = node
        val ioExecutor = CameraExecutors.io()
        val executor = config.retrieveOption(ExecutorOptions.IO_EXECUTOR, ioExecutor) as Executor?
        Objects.requireNonNull(executor)
        val processing = ProcessingContext(executor, characteristics)
        tertiary = processing
        val formats = ArrayList<Int>()
        // A nonzero simultaneous option selects two formats. Otherwise the buffer format wins,
        // then the output option if it equals one of the two accepted values, and otherwise the
        // 256 fallback.
        if ((config.retrieveOption(FormatOptions.SIMULTANEOUS_CAPTURE, 0) as Int) != 0) {
            formats.add(32)
            formats.add(256)
        } else {
            val bufferFormat = config.retrieveOption(CaptureConfig.BUFFER_FORMAT, null) as Int?
            val format: Int
            if (bufferFormat != null) {
                format = bufferFormat
            } else {
                val outputFormat = config.retrieveOption(FormatOptions.OUTPUT_FORMAT, null) as Int?
                format = if (outputFormat != null && outputFormat == 4101) {
                    4101
                } else if (outputFormat != null && outputFormat == 32) {
                    32
                } else {
                    256
                }
            }
            formats.add(format)
        }
        val inputFormat = config.inputFormat()
        // A configured reader provider is rejected by throwing.
        if (config.retrieveOption(CaptureConfig.READER_PROVIDER, null) != null) {
            CameraErrors.unsupported()
            throw NullPointerException()
        }
        val primaryCallback = EdgeCallback()
        val postviewCallback = EdgeCallback()
        val captureInput = CaptureInput(
            size, inputFormat, formats, useWrappedReader, primaryCallback, postviewCallback
        )
        quaternary = captureInput
        // The node must not already have an input or a reader. It was created just above, so this
        // holds for a single build.
        Checks.checkState(
            "CaptureNode does not support recreation yet.",
            node.input == null && node.primaryReader == null
        )
        node.input = captureInput
        val collector = CallbackCollector()
        val simultaneous = formats.size > 1
        val reader: ImageReaderLike
        var secondaryReader: ImageReaderWrapper? = null
        val consumer: ImageConsumer
        // Without the wrapped reader, simultaneous capture gets two readers with the two fixed
        // formats, and single capture gets one reader with the input format. The wrapped path
        // always uses one adapted reader.
        if (!useWrappedReader) {
            if (simultaneous) {
                val jpegReader = ImageReaderWrapper(
                    size.width,
                    size.height,
                    256,
                    4
                )
                reader = jpegReader
                CallbackSets.add(collector, jpegReader.captureCallback)
                secondaryReader = ImageReaderWrapper(
                    size.width,
                    size.height,
                    32,
                    4
                )
                CallbackSets.add(collector, secondaryReader.captureCallback)
            } else {
                val singleReader = ImageReaderWrapper(
                    size.width,
                    size.height,
                    inputFormat,
                    4
                )
                CallbackSets.add(collector, singleReader.captureCallback)
                reader = singleReader
            }
            // The consumer tag depends on the path: 0 for the direct readers and 1 for the wrapped
            // one. The postview callback uses 2.
            consumer = ImageConsumer(node, 0)
        } else {
            reader = AdapterHolder(
                9,
                ImageReaders.create(
                    size.width,
                    size.height,
                    inputFormat,
                    4
                )
            )
            consumer = ImageConsumer(node, 1)
        }
        val surface = reader.getSurface()
        Objects.requireNonNull(surface)
        Checks.checkState(
            "The surface is already set.",
            captureInput.surface == null
        )
        captureInput.surface = CaptureSurface(surface, size, inputFormat)
        node.primaryReader = ReaderHandle(reader)
        // Both reader listeners deliver on the main thread, the same thread attachCallbacks runs
        // on.
        reader.setListener(Callbacks(node), CameraExecutors.mainThread())
        if (simultaneous && secondaryReader != null) {
            val surface1 = secondaryReader.getSurface()
            Checks.checkState(
                "The secondary surface is already set.",
                captureInput.secondarySurface == null
            )
            captureInput.secondarySurface = CaptureSurface(surface1, size, inputFormat)
            node.secondaryReader = ReaderHandle(secondaryReader)
            secondaryReader.setListener(Callbacks(node), CameraExecutors.mainThread())
        }
        primaryCallback.consumer = consumer
        postviewCallback.consumer = ImageConsumer(node, 2)
        val quirk = (processing.quirks as QuirkSet).get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    /**
     * Kind 19 builds a script runtime. primary holds the interpreter, tertiary the root scope,
     * secondary a child of that root, and quaternary the module registry. The root gets a require
     * function backed by the registry and a counter starting at 0. Every other kind gets an empty
     * deque in quaternary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                val interpreter = Interpreter(29)
                primary = interpreter
                val scope = NotificationBuilderHolder(null, interpreter)
                tertiary = scope
                secondary = scope.createChild()
                val registry = AdapterHolder(21)
                quaternary = registry
                // The root has no parent, so assignValue stores the value locally.
                scope.assignValue("require", RequireFunction(registry))
                (registry.items as HashMap<Any?, Any?>)["internal.platform"] = PlatformModule.DEFAULT
                scope.assignValue("runtime.counter", NumberValue(0.0))
            }

            else -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any>()
            }
        }
    }

    /**
     * quaternary is a flow built from a suspend block bound to this instance. The other three
     * slots keep the provider, runner and job that the block can reach through it.
     */
    constructor(provider: InstanceProvider, runner: WorkRunner, job: JobHandle) {
        kind = 4
        primary = provider
        secondary = runner
        tertiary = job
        val block = SuspendBlock(this, null, 6)
        val policy = OverflowPolicy.SUSPEND
        val context = EmptyContext.INSTANCE
        quaternary = BlockFlow(block, context, -2, policy)
    }

    /**
     * Sets up runOnce and awaitResult. The mutex and completion signal make the session open at
     * most once successfully, and the list chooses how it opens.
     */
    constructor(controller: SessionController, list: List<*>) {
        kind = 7
        quaternary = controller
        primary = MutexLock()
        secondary = CompletionSignal()
        tertiary = CollectionUtils.copyOf(list)
    }

    /**
     * Only the specs are stored. The compute methods create their cached result vectors in the
     * other slots when first called.
     */
    constructor(specs: MotionSpecs) {
        kind = 15
        primary = specs
    }

    /**
     * Wraps the source in an adapter that serves as the MotionSpecs for the compute methods.
     */
    constructor(source: SpecSource) : this(AdapterHolder(16, source))

    companion object {
        @JvmField
        var instance: NotificationBuilderHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): NotificationBuilderHolder {
            if (instance == null) {
                instance = NotificationBuilderHolder(0)
            }
            return instance!!
        }
    }
}
