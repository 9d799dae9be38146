/*
 * Holds one delegate object and implements many callback, provider and listener interfaces, each
 * method casting delegate to the one type it needs. kind is fixed by the constructor chosen. It
 * picks branches in onSuccess, get and toString and decides what delegate holds. The covered jobs
 * include a per-ConsentType source map with a string encoding, a depth-sorted set of layout nodes,
 * velocity tracking, WebView message adaptation, preview surface requests, camera feature-group
 * resolution by priority and a PENDING to CREATING to CREATED state sequence. A method used on a
 * holder whose delegate has another type throws ClassCastException, so each method must be paired
 * with the matching constructor.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.WebView

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk

import com.google.common.util.concurrent.ListenableFuture

import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException

/**
 * kind decides which behaviour applies and what type delegate must hold, e.g. 3 an AtomicInteger,
 * 8 a LayoutNodeTreeSet, 21 a VelocityTracker, 24 an EnumMap.
 */
class DelegatingHolder(val kind: Int, @JvmField var delegate: Any?):
    WebMessageListenerBoundaryInterface, tv0, ConnectionProgressReportCallbacks, AsyncTransform, FeatureGroupResolver,
    PlatformAutofillManager, FutureResolver, PlaneProxy, ResultCallback, SchemaFactory, RemoteInvoker,
    PreviewSurfaceProvider, ObjectSupplier {

    /**
     * Kinds 3, 5, 8, 21 and 24 get a fixed delegate. Every other kind passed here gets a
     * CompositeMessageInfoFactory built from the factory pair.
     */
    constructor(i: Int): this(i,null) {
        // The primary constructor has already fixed kind to i and delegate to null; this block
        // only chooses the delegate.
        when (i) {
            3 -> {
                delegate = AtomicInteger(0)
            }
            5 -> {
                val quirks: QuirkCollection = QuirkStore.quirks
                // The cast allows null, so for kind 5 delegate stays null when the current quirk
                // store returns no such quirk.
                delegate = QuirkStore.current().get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java)
                        as CloseCameraDeviceOnCameraGraphCloseQuirk?
            }
            8 -> {
                val comparator: LayoutNodeComparator = DepthComparator.INSTANCE
                // add, remove and toString kind 8 below all work on this depth-ordered set.
                delegate = LayoutNodeTreeSet(comparator)
            }
            21 -> delegate = VelocityTracker()
            // Starts empty; putSource and putSourceCode fill it and toString kind 24 encodes it.
            24 -> delegate = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> {
                var na: ConfigElement? = FALLBACK_INFO_FACTORY
                // The descriptor-based factory is only used when it is on the classpath
                try {
                    // An exception from the class lookup, the method lookup or the invoke is
                    // swallowed and leaves na as FALLBACK_INFO_FACTORY.
                    na = (Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as ConfigElement?
                            )
                } catch (ignored: Exception) {
                }
                // The generated factory comes first in the array, then the chosen factory.
                val nas = arrayOf<ConfigElement?>(GeneratedInfoSources.DEFAULT, na)
                val f = CompositeMessageInfoFactory()
                f.factories = nas
                delegate = f
            }
        }
    }
    /**
     * A null client throws NullPointerException before delegate is set; onReportServiceBinding
     * relies on this kind holding a BaseGmsClient.
     */
    constructor(ui1: BaseGmsClient): this(4,null) {
        Objects.requireNonNull(ui1)
        delegate = ui1
    }
    /**
     * Kind 23 keeps k as delegate; f is only checked for null and not kept. The else branch of
     * onSuccess expects exactly this TaskSourceHolder.
     */
    constructor(f: KindedValue, k: TaskSourceHolder): this(23,k) {
        Objects.requireNonNull(f)
    }
    /**
     * Only j is kept; p is not stored.
     */
    constructor(j: j8, p: p61): this (22,null) {
        delegate = j
    }
    /**
     * Kind 20 keeps rs as delegate; jq and i are not stored.
     */
    constructor(rs: rs, jq: jq, i: i01): this(20,rs) {
        val s = s3(24, this)
        te2(s)
    }
    constructor(sb: sb4): this (18, null) {
        // Kind 18 starts in PENDING; startCreating moves it to CREATING and markCreated to
        // CREATED, in that order.
        delegate = AtomicFU.atomic(CreationState.PENDING)
    }
    constructor(g0: View): this(19,null) {
        // From API 30 the newer implementation is used and given the view; older versions get the
        // API 20 implementation.
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val g = WindowInsetsControllerImpl30(g0)
            g.view = g0
            g
        } else {
            WindowInsetsControllerImpl20(g0)
        }
    }
    /**
     * Kind 27 keeps the byte array as delegate; ey is not stored.
     */
    constructor(ey: TaskCompletionBinder, bs: ByteArray): this(27,bs)
    /**
     * The entries are copied into a new map, so later changes to the argument and to this holder
     * do not affect each other.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>): this (24,null) {
        val map1 = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = map1
        map1.putAll(map)
    }

    /**
     * The returned description string is built from this holder's own toString.
     */
    override fun attachCompleter(completer: ResultCompleter): Any? {
        val l = delegate as ListFuture
        // completer must still be null, so a completer is attached only once.
        Checks.checkState("The result can only set once!", l.completer == null)
        l.completer = completer
        return "ListFuture[$this]"
    }
    /**
     * apply runs synchronously before the future is made, so an exception from the function
     * propagates from this call instead of failing the returned future.
     */
    override fun apply(p0: Any?): ListenableFuture<*> {
        return ImmediateFutures.immediateFuture((delegate as ArchFunction).apply(p0))
    }
    /**
     * Every kind other than 12 marks the task of the delegate's task source complete; the Void
     * value itself is never used.
     */
    override fun onSuccess(p0: Any?) {
        when (kind) {
            12 -> {
                val v = p0 as Void?
            }
            else -> {
                val v = p0 as Void?
                ((delegate as TaskSourceHolder).source as TaskCompletionSource).task.markComplete()
            }
        }
    }
    override fun onSurfaceRequested(xd: SurfaceRequest) {
        // Off the main thread, the whole call is reposted through the executor and the rest runs
        // only on that later call.
        if (!ThreadUtils.isMainThread()) {
            PermissionCompat.getMainExecutor((delegate as PreviewView).context)
                .execute(SurfaceRequestRunnable(7, this, xd))
            return
        }

        CameraXLogger.d("PreviewView", "Surface requested by Preview.")
        // The requesting camera's info is recorded on the view before anything else uses it.
        val d = xd.camera
        (delegate as PreviewView).cameraInfoInternal = d.cameraInfo()

        val m0 = (delegate as PreviewView).meteringPointFactory

        val rect: Rect = d.cameraInfo().getSensorRect()

        Rational(rect.width(), rect.height())
        // The sensor rect is written while holding the metering point factory's own lock.
        synchronized(m0) {
            m0.sensorRect = rect
        }

        // Transformation updates are delivered on the view's main executor.
        xd.setTransformationInfoListener(
            PermissionCompat.getMainExecutor((delegate as PreviewView).context),
            EventStoreAction(this, d, xd, 2)
        )
        val previewView = delegate as PreviewView
        val g0 = previewView.implementation
        val f0 = previewView.implementationMode
        // The implementation is replaced unless a compatible one is already in use
        if (g0 !is SurfacePreviewImplementation || PreviewView.shouldUseTextureView(xd, f0)) {
            val targetView = delegate as PreviewView
            val js: PreviewImplementation
            // A TextureViewImplementation is chosen whenever shouldUseTextureView holds, even if a
            // SurfacePreviewImplementation is already installed, and starts with surfaceTextureDetached
            // false and an empty reference.
            if (PreviewView.shouldUseTextureView(xd, targetView.implementationMode)) {
                val mh = TextureViewImplementation(
                    targetView,
                    (delegate as PreviewView).transform
                )
                js = mh
                mh.surfaceTextureDetached = false
                mh.nextFrameCompleter = AtomicReference()
            } else {
                val ce = SurfacePreviewImplementation(
                    targetView,
                    (delegate as PreviewView).transform
                )
                js = ce
            }
            // The new implementation is installed before the observer below is built, so the
            // observer receives it rather than the old one.
            targetView.implementation = js
        }

        val ownerView = delegate as PreviewView
        // The observer links the camera info, the view's stream state and whichever implementation
        // is current after the step above.
        val cs = PreviewStreamStateObserver(
            d.cameraInfo(),
            ownerView.previewStreamState,
            ownerView.implementation
        )

        (delegate as PreviewView).activeObserver.set(cs)
        // The same observer is kept as activeObserver and registered on the camera state, with
        // callbacks on the main executor.
        d.cameraState().addObserver(PermissionCompat.getMainExecutor((delegate as PreviewView).context), cs)
        (delegate as PreviewView).implementation.onSurfaceRequested(xd, EventStoreAction(this, cs, d, 3))
        val parentView = delegate as PreviewView
        // overlayView is added only if absent; adding a view that already has a parent throws
        // IllegalStateException.
        if (parentView.indexOfChild(parentView.overlayView) == -1) {
            val containerView = delegate as PreviewView
            containerView.addView(containerView.overlayView)
        }
        return
    }

    override fun getPixelStride(): Int {
        return (delegate as Image.Plane).pixelStride
    }
    /**
     * The node must be attached before it is added; ordering comes from the DepthComparator given
     * at construction.
     */
    fun add(n: LayoutNode) {
        if (!n.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as LayoutNodeTreeSet).add(n)
    }

    /**
     * The two feature names are returned as a fixed array, with no runtime check.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun get(): Any? {
        return when (kind) {
            6 -> {
                val context = (delegate as InstanceProvider).get() as Context
                val pc = TypeConstant(20)
                val pc2 = TypeConstant(19)
                CreationContextFactory(context, pc, pc2, 8, false)
            }
            else -> {
                val lf1 = delegate as ProviderHolder
                // Each call builds a new DoubleCheck and LazyWrapper around the same provider.
                val kd = DoubleCheck(lf1.provider as ObjectSupplier)
                LazyWrapper(kd)
            }
        }
    }
    override fun toString(): String {
        return when (kind) {
            24 -> {
                // Output is "1" followed by one character per ConsentType value in declaration order, with
                // UNSET filling gaps. With three values and only the second set, it is "1",
                // UNSET's X, that source's X, UNSET's X.
                val builder = StringBuilder("1")
                for (mw in ConsentType.values()) {
                    var b = (delegate as EnumMap<ConsentType, ConsentSource>).get(mw)
                    if (b == null) {
                        b = ConsentSource.UNSET
                    }
                    builder.append(b.code)
                }
                builder.toString()
            }
            8 -> {
                (delegate as LayoutNodeTreeSet).toString()
            }
            else -> {
                super.toString()
            }
        }
    }
    /**
     * The node must be attached; the result is the set's own remove result.
     */
    fun remove(n: LayoutNode): Boolean {
        if (!n.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as LayoutNodeTreeSet).remove(n)
    }
    fun notifyViewVisibilityChanged(view: View, i: Int, z: Boolean) {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, i, z)
        }
    }
    /**
     * The image is closed whatever the failure; cause is not used.
     */
    override fun onFailure(cause: Throwable) {
        (delegate as ImageFrame).close()
    }

    override fun getRowStride(): Int {
        return (delegate as Image.Plane).rowStride
    }
    override fun t(): Long {
        return (delegate as m02).b
    }
    override fun getBuffer(): ByteBuffer {
        return (delegate as Image.Plane).buffer
    }

    fun startCreating(d: Continuation): Any? {
        // A StartCreatingFrame whose sign bit is set is reused after clearing that bit. For example,
        // label = Int.MIN_VALUE + 1 becomes 1. Anything else gets a fresh StartCreatingFrame.
        val w: StartCreatingFrame = if (d is StartCreatingFrame && (d.label and Int.MIN_VALUE) != 0) {
            d.label = d.label - Int.MIN_VALUE
            d
        } else {
            StartCreatingFrame(this, d)
        }

        val f0 = w.result
        // Only label 1 does work: it moves the state from PENDING to CREATING, and any other
        // current state makes the compare-and-set fail and throw. Labels other than 0 and 1 are
        // reported as a resume before invoke.
        when (w.label) {
            0 -> {
                ResultChecks.throwOnFailure(f0)
                throw NullPointerException()
            }
            1 -> {
                ResultChecks.throwOnFailure(f0)
                if (!(delegate as AtomicRef).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
                    throw NullPointerException()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
    /**
     * maximumVelocity packs both axes into one Long. Both components must be above zero, and the
     * negated comparison also rejects NaN, since NaN > 0 is false. The two per-axis results are
     * packed back into one Long.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = delegate as VelocityTracker
        if (!(Velocity.getX(maximumVelocity) > 0.0f) || !(Velocity.getY(maximumVelocity) > 0.0f)) {
            Errors.illegalState("maximumVelocity should be a positive value. You specified=" + Velocity.toString(maximumVelocity))
        }
        return VelocityKt.Velocity(
            tracker.xVelocityTracker.calculateVelocity(Velocity.getX(maximumVelocity)),
            tracker.yVelocityTracker.calculateVelocity(Velocity.getY(maximumVelocity))
        )
    }

    override fun onReportServiceBinding(e: ConnectionResult) {
        // A status code of 0 counts as success; otherwise the error goes to connectionFailedListener,
        // and is dropped when connectionFailedListener is null.
        val success = e.statusCode == 0
        val client = delegate as BaseGmsClient
        if (success) {
            // On success the client requests its remote service with its scopes and a null first
            // argument.
            client.getRemoteService(null, client.getScopes())
            return
        }

        client.connectionFailedListener?.onConnectionFailed(e)
    }

    /**
     * Codes map as -30 TCF, -20 API, -10 MANIFEST, 0 API, 30 INITIALIZATION, and any other value
     * UNSET. For example, 30 stores INITIALIZATION, while 5 stores UNSET, which toString encodes
     * the same way as a missing entry.
     */
    fun putSourceCode(mw: ConsentType, i: Int) {
        val b: ConsentSource
        if (i == -30) {
            b = ConsentSource.TCF
        } else if (i == -20) {
            b = ConsentSource.API
        } else if (i != -10) {
            if (i == 0) {
                b = ConsentSource.API
            } else {
                b = if (i != 30) {
                    ConsentSource.UNSET
                } else ConsentSource.INITIALIZATION
            }
        } else b = ConsentSource.MANIFEST
        (delegate as EnumMap<ConsentType, ConsentSource>)[mw] = b
    }
    /**
     * Replaces any earlier source for that type.
     */
    fun putSource(mw: ConsentType, b: ConsentSource) {
        (delegate as EnumMap<ConsentType, ConsentSource>).put(mw, b)
    }
    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView,
        handler: InvocationHandler,
        uri: Uri,
        z: Boolean,
        handler1: InvocationHandler
    ) {
        // The raw message is rebuilt as a WebMessageCompat: each port is wrapped in its own
        // WebMessagePortImpl, and the body is read from the payload when array buffers are
        // supported, else from the legacy data string.
        val wmbi = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            handler
        ) as WebMessageBoundaryInterface
        val ports = wmbi.ports
        val rs = arrayOfNulls<WebMessagePortImpl>(ports.size)
        for (i in ports.indices) {
            val handler2 = ports[i]
            val r = WebMessagePortImpl(22, false)
            r.boundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePortBoundaryInterface::class.java,
                handler2
            ) as WebMessagePortBoundaryInterface
            rs[i] = r
        }
        val c: WebMessageCompat?
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val wmpbi = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                wmbi.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = wmpbi.type
            // Payload type 0 is read as a string and type 1 as an array buffer; any other type
            // yields null, and the listener is then not called at all.
            c = if (type != 0) {
                if (type == 1) {
                    val asArrayBuffer = wmpbi.asArrayBuffer
                    val message = WebMessageCompat()
                    Objects.requireNonNull(asArrayBuffer)
                    // data is cleared so that only arrayBuffer carries the content of a type-1
                    // message.
                    message.data = null
                    message.arrayBuffer = asArrayBuffer
                    message.type = 1
                    message
                } else null
            } else {
                val asString = wmpbi.asString
                WebMessageCompat(asString)
            }
        } else {
            val data = wmbi.data
            c = WebMessageCompat(data)
        }
        if (c != null) {
            c.ports = rs
            val iobi: IsomorphicObjectBoundaryInterface = (BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java,
                handler1
            ) as JsReplyProxyBoundaryInterface)
            // The reply proxy passed to the listener is the reply boundary object's peer, obtained
            // with a ReplyProxyPeerCallable.
            val peer = iobi.getOrCreatePeer(ReplyProxyPeerCallable(2, iobi)) as JavaScriptReplyProxyImpl
            (delegate as WebMessageListener).onPostMessage(
                view,
                c,
                uri,
                z,
                peer
            )
        }
    }
    /**
     * i walks list and the recursion stops once it reaches list.size. Each level branches twice,
     * so n entries can make up to 2^n leaf checks; the first SupportedFeatureGroup found is returned.
     */
    fun getFeatureListResolvedByPriority(e: CameraSessionConfig, list: ArrayList<*>, i: Int, list1: List<*>): FeatureGroupResolutionResult {
        // Leaf case: the chosen features are checked as one group.
        if (i >= list.size) {
            // The group combines the config's required features with the ones chosen on this path.
            val set: LinkedHashSet<*> = CollectionUtils.plus(e.requiredFeatures, list1)
            CameraXLogger.d(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $set, useCases = ${e.useCases}"
            )
            val list2 = ArrayList<Any?>(CollectionUtils.sizeOrDefault(set))
            val featureIterator = set.iterator()
            while (featureIterator.hasNext()) {
                list2.add((featureIterator.next() as GroupableFeature).getFeatureType())
            }
            // Two features of the same kind cannot be resolved together
            for (item in CollectionUtils.copyOf(CollectionUtils.toMutableSet(list2))) {
                val wi = item as GroupableFeatureType
                val list3 = ArrayList<Any?>()
                val groupIterator = set.iterator()
                while (groupIterator.hasNext()) {
                    val o = groupIterator.next()
                    if ((o as GroupableFeature).getFeatureType() == wi) {
                        list3.add(o)
                    }
                }
                // For example, two chosen features whose getFeatureType values are equal make the
                // whole group unsupported without any camera query.
                if (list3.size > 1) {
                    return UnsupportedFeatureGroup.INSTANCE
                }
            }

            val jr1 = delegate as CameraInfoInternal
            // f wraps the group for FeatureGroupCheck.verify only.
            val f = KindedValue(1, set)

            val supportIterator = set.iterator()
            // Every feature must pass ct.isSupported. The first failure ends the loop with
            // UnsupportedFeatureGroup.INSTANCE, and only a full pass reaches FeatureGroupCheck.verify.
            while (true) {
                if (!supportIterator.hasNext()) {
                    try {
                        FeatureGroupCheck.verify(jr1, e, f)
                    } catch (ex: IllegalArgumentException) {
                        val s = CameraXLogger.truncateTag("CameraInfoInternal")
                        if (CameraXLogger.isLogLevelEnabled(3, s)) {
                            Log.d(s, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex)
                        }
                        return UnsupportedFeatureGroup.INSTANCE
                    } catch (ex: CameraUnavailableException) {
                        val s = CameraXLogger.truncateTag("CameraInfoInternal")
                        if (CameraXLogger.isLogLevelEnabled(3, s)) {
                            Log.d(s, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex)
                        }
                        return UnsupportedFeatureGroup.INSTANCE
                    }
                    // A fresh KindedValue over the same set is returned, not the one passed to FeatureGroupCheck.verify.
                    return SupportedFeatureGroup(KindedValue(1, set))
                }
                val ct = supportIterator.next() as GroupableFeature
                if (!ct.isSupported(jr1, e)) {
                    CameraXLogger.d("CameraInfoInternal", "$ct is not supported.")
                    break
                }
            }
            return UnsupportedFeatureGroup.INSTANCE
        }
        // First try with the feature at this priority, then without it
        val i1 = i + 1
        // With list [A, B] and nothing chosen, leaves are tried in the order {A, B}, {A}, {B}, {}.
        // The first supported group wins, so earlier, higher-priority features are kept whenever a
        // supported group can hold them.
        val vi = getFeatureListResolvedByPriority(e, list, i1, CollectionUtils.append(list1, list[i]))
        if (vi is SupportedFeatureGroup) {
            return vi
        }
        return getFeatureListResolvedByPriority(e, list, i1, list1)
    }
    fun markCreated() {
        val state = delegate as AtomicRef
        // getAndSet writes CREATED before the old state is checked, so the state is CREATED even
        // when this throws because the old state was not CREATING.
        if (AtomicRef.UPDATER.getAndSet(state, CreationState.CREATED) != CreationState.CREATING) {
            throw NullPointerException()
        }
    }
    override fun accept(o: Any?, o2: Any?) {
        val yf = o2 as TaskCompletionSource
        val client = o as RemoteClient
        val ev = (client.getService() as BinderProxyBase)
        val source = (delegate as ApiConnection)
        // The task source is not completed here; it travels inside the TaskCompletionBinder that
        // is written into the parcel.
        val ey = TaskCompletionBinder(source, yf)
        val parcel: Parcel = ev.obtainParcel()
        ParcelWriter.writeBinder(parcel, ey)
        ev.sendOneway(parcel, 27)
    }
    companion object {
        @JvmField
        val FALLBACK_INFO_FACTORY = EmptyMessageInfoFactory(1)
        @JvmStatic
        fun fromString(s: String?): DelegatingHolder {
            var ew: ConsentStatus = ConsentStatus.UNINITIALIZED
            if (!TextUtils.isEmpty(s) && s!!.length <= 1) {
                ew = ConsentStatusParser.parse(s[0])
            }
            return DelegatingHolder(25, ew)
        }
        // Returns the use cases that the feature needs but the list lacks, or null when none are missing
        @JvmStatic
        fun getUnsatisfiedRequirement(ct: GroupableFeature, list: List<*>): UnsatisfiedFeatureRequirement? {
            // Every list item is cast to UseCase, so any other element type throws ClassCastException.
            var hasImageCapture = false
            for (item in list) {
                if ((item as UseCase) is ImageCaptureUseCase) {
                    hasImageCapture = true
                    break
                }
            }

            var hasPreviewOrVideo = false
            for (item in list) {
                val pm = item as UseCase
                if (pm is PreviewUseCase || UseCaseChecks.isVideoCapture(pm)) {
                    hasPreviewOrVideo = true
                    break
                }
            }

            var hasPreviewVideoOrAnalysis = false
            for (item in list) {
                val pm = item as UseCase
                if (pm is PreviewUseCase || pm is ImageAnalysisUseCase || UseCaseChecks.isVideoCapture(pm)) {
                    hasPreviewVideoOrAnalysis = true
                    break
                }
            }

            var hasVideoCapture = false
            for (item in list) {
                if (UseCaseChecks.isVideoCapture(item as UseCase)) {
                    hasVideoCapture = true
                    break
                }
            }

            val preview = UseCaseType.PREVIEW
            val videoCapture = UseCaseType.VIDEO_CAPTURE
            val imageAnalysis = UseCaseType.IMAGE_ANALYSIS
            // Each feature type ordinal names the use cases it needs. For example, ordinal 3 with
            // no ImageCaptureUseCase in the list reports IMAGE_CAPTURE as missing, and ordinal 2
            // with stabilization mode ordinal 2 needs a video capture.
            val missing: String? = when (ct.getFeatureType().ordinal) {
                0 -> if (hasPreviewOrVideo) null else "$preview or $videoCapture"

                1 -> if (hasPreviewVideoOrAnalysis) null else "$preview or $videoCapture or $imageAnalysis"

                // Only for this ordinal is ct cast to VideoStabilizationFeature. Inner ordinals other
                // than 2 and 3 add no requirement.
                2 -> when ((ct as VideoStabilizationFeature).mode.ordinal) {
                    2 -> if (hasVideoCapture) null else videoCapture.toString()
                    3 -> if (hasPreviewVideoOrAnalysis) null else "$preview or $videoCapture or $imageAnalysis"
                    else -> null
                }

                3 -> if (hasImageCapture) null else UseCaseType.IMAGE_CAPTURE.toString()

                4 -> if (hasVideoCapture) null else videoCapture.toString()

                else -> {
                    // Feature type ordinals above 4 reach Invariants.fail.
                    Invariants.fail()
                    return null
                }
            }

            if (missing != null) {
                // missing holds the names of the use cases that would satisfy the feature, for
                // example PREVIEW or VIDEO_CAPTURE.
                return UnsatisfiedFeatureRequirement(missing, ct)
            }
            return null
        }
    }

}
