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
    WebMessageListenerBoundaryInterface, tv0, ti, AsyncTransform, FeatureGroupResolver, PlatformAutofillManager,
    FutureResolver, wr1, ResultCallback, SchemaFactory, tj1, PreviewSurfaceProvider, ObjectSupplier {

    /**
     * Kinds 3, 5, 8, 21 and 24 get a fixed delegate. Every other kind passed here gets a
     * CompositeMessageInfoFactory built from the factory pair.
     */
    constructor(i: Int): this(i,null) {
        when (i) {
            3 -> {
                delegate = AtomicInteger(0)
            }
            5 -> {
                val quirks: QuirkCollection = QuirkStore.quirks
                delegate = QuirkStore.current().get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java)
                        as CloseCameraDeviceOnCameraGraphCloseQuirk?
            }
            8 -> {
                val comparator: LayoutNodeComparator = DepthComparator.INSTANCE
                delegate = LayoutNodeTreeSet(comparator)
            }
            21 -> delegate = VelocityTracker()
            24 -> delegate = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> {
                var na: ConfigElement? = FALLBACK_INFO_FACTORY
                // The descriptor-based factory is only used when it is on the classpath
                try {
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
    constructor(ui1: ui): this(4,null) {
        Objects.requireNonNull(ui1)
        delegate = ui1
    }
    constructor(f: f93, k: TaskSourceHolder): this(23,k) {
        Objects.requireNonNull(f)
    }
    constructor(j: j8, p: p61): this (22,null) {
        delegate = j
    }
    constructor(rs: rs, jq: jq, i: i01): this(20,rs) {
        val s = s3(24, this)
        te2(s)
    }
    constructor(sb: sb4): this (18, null) {
        delegate = AtomicFU.atomic(CreationState.PENDING)
    }
    constructor(g0: View): this(19,null) {
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val g = WindowInsetsControllerImpl30(g0)
            g.view = g0
            g
        } else {
            WindowInsetsControllerImpl20(g0)
        }
    }
    constructor(ey: TaskCompletionBinder, bs: ByteArray): this(27,bs)
    /**
     * Entries are copied into a new map, so later puts do not touch the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>): this (24,null) {
        val map1 = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = map1
        map1.putAll(map)
    }

    override fun attachCompleter(completer: ResultCompleter): Any? {
        val l = delegate as ListFuture
        // completer must still be null, so a completer is attached only once.
        Checks.checkState("The result can only set once!", l.completer == null)
        l.completer = completer
        return "ListFuture[$this]"
    }
    override fun apply(p0: Any?): ListenableFuture<*> {
        return ImmediateFutures.immediateFuture((delegate as ArchFunction).apply(p0))
    }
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

        fj4.a("PreviewView", "Surface requested by Preview.")
        val d = xd.camera
        (delegate as PreviewView).cameraInfoInternal = d.cameraInfo()

        val m0 = (delegate as PreviewView).meteringPointFactory

        val rect: Rect = d.cameraInfo().C()

        Rational(rect.width(), rect.height())
        // The crop rect is written while holding m0.
        synchronized(m0) {
            m0.sensorRect = rect
        }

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
            targetView.implementation = js
        }

        val ownerView = delegate as PreviewView
        val cs = PreviewStreamStateObserver(
            d.cameraInfo(),
            ownerView.previewStreamState,
            ownerView.implementation
        )

        (delegate as PreviewView).activeObserver.set(cs)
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

    override fun c(): Int {
        return (delegate as Image.Plane).pixelStride
    }
    fun add(n: n31) {
        if (!n.C()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as LayoutNodeTreeSet).add(n)
    }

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
    fun remove(n: n31): Boolean {
        if (!n.C()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as LayoutNodeTreeSet).remove(n)
    }
    fun notifyViewVisibilityChanged(view: View, i: Int, z: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged exists only from API 27, so older devices
        // skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, i, z)
        }
    }
    override fun onFailure(cause: Throwable) {
        (delegate as av0).close()
    }

    override fun a(): Int {
        return (delegate as Image.Plane).rowStride
    }
    override fun t(): Long {
        return (delegate as m02).b
    }
    override fun f(): ByteBuffer {
        return (delegate as Image.Plane).buffer
    }

    fun startCreating(d: d40): Any? {
        // A w52 whose sign bit is set is reused after clearing that bit. For example, h0 =
        // Int.MIN_VALUE + 1 becomes 1. Anything else gets a fresh w52.
        val w: w52 = if (d is w52 && (d.h0 and Int.MIN_VALUE) != 0) {
            d.h0 = d.h0 - Int.MIN_VALUE
            d
        } else {
            w52(this, d)
        }

        val f0 = w.f0
        when (w.h0) {
            0 -> {
                n73.h(f0)
                throw NullPointerException()
            }
            1 -> {
                n73.h(f0)
                // The transition succeeds only from PENDING to CREATING.
                if (!(delegate as wd).a(CreationState.PENDING, CreationState.CREATING)) {
                    throw NullPointerException()
                }
                return pl2.a
            }
            else -> {
                tc.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = delegate as VelocityTracker
        // The negated comparison also rejects NaN components.
        if (!(ap2.a(maximumVelocity) > 0.0f) || !(ap2.b(maximumVelocity) > 0.0f)) {
            Errors.illegalState("maximumVelocity should be a positive value. You specified=" + ap2.e(maximumVelocity))
        }
        return is3.a(
            tracker.xVelocityTracker.d(ap2.a(maximumVelocity)),
            tracker.yVelocityTracker.d(ap2.b(maximumVelocity))
        )
    }

    override fun d(e: e30) {
        // A Y of 0 counts as success; otherwise the error goes to p, and is dropped when p is
        // null.
        val success = e.Y == 0
        val client = delegate as ui
        if (success) {
            client.j(null, client.k())
            return
        }

        client.p?.c(e)
    }

    fun putSourceCode(mw: ConsentType, i: Int) {
        val b: ConsentSource
        // Mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION,
        // any other value gives UNSET.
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
        val wmbi = pk.a(
            WebMessageBoundaryInterface::class.java,
            handler
        ) as WebMessageBoundaryInterface
        val ports = wmbi.ports
        // Wrapped ports keep the same index order as the incoming array.
        val rs = arrayOfNulls<r02>(ports.size)
        for (i in ports.indices) {
            val handler2 = ports[i]
            val r = r02(22, false)
            r.Y = pk.a(
                WebMessagePortBoundaryInterface::class.java,
                handler2
            ) as WebMessagePortBoundaryInterface
            rs[i] = r
        }
        val c: c00?
        if (qr2.a.b()) {
            val wmpbi = pk.a(
                WebMessagePayloadBoundaryInterface::class.java,
                wmbi.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = wmpbi.type
            c = if (type != 0) {
                if (type == 1) {
                    val asArrayBuffer = wmpbi.asArrayBuffer
                    val message = c00()
                    Objects.requireNonNull(asArrayBuffer)
                    message.Y = null
                    message.arrayBuffer = asArrayBuffer
                    message.X = 1
                    message
                } else null
            } else {
                val asString = wmpbi.asString
                c00(asString)
            }
        } else {
            val data = wmbi.data
            c = c00(data)
        }
        // A message with an unsupported payload type is never delivered to the listener.
        if (c != null) {
            c.ports = rs
            val iobi: IsomorphicObjectBoundaryInterface = (pk.a(
                JsReplyProxyBoundaryInterface::class.java,
                handler1
            ) as JsReplyProxyBoundaryInterface)
            val peer = iobi.getOrCreatePeer(k70(2, iobi)) as e11
            (delegate as mr2).b(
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
     * so n entries can make up to 2^n leaf checks; the first ri0 found is returned.
     */
    fun getFeatureListResolvedByPriority(e: e41, list: ArrayList<*>, i: Int, list1: List<*>): vi0 {
        if (i >= list.size) {
            val set: LinkedHashSet<*> = z52.c(e.d, list1)
            fj4.a(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $set, useCases = ${e.f}"
            )
            val list2 = ArrayList<Any?>(ky.c(set))
            val featureIterator = set.iterator()
            while (featureIterator.hasNext()) {
                list2.add((featureIterator.next() as ct0).a())
            }
            // Two features of the same kind cannot be resolved together
            for (item in jy.F(jy.I(list2))) {
                val wi = item as wi0
                val list3 = ArrayList<Any?>()
                val groupIterator = set.iterator()
                while (groupIterator.hasNext()) {
                    val o = groupIterator.next()
                    if ((o as ct0).a() == wi) {
                        list3.add(o)
                    }
                }
                if (list3.size > 1) {
                    return si0.a
                }
            }

            val jr1 = delegate as jr
            val f = f93(1, set)

            val supportIterator = set.iterator()
            // Every feature must pass ct.b. The first failure ends the loop with si0.a, and only a
            // full pass reaches fr3.a.
            while (true) {
                if (!supportIterator.hasNext()) {
                    try {
                        fr3.a(jr1, e, f)
                    } catch (ex: IllegalArgumentException) {
                        val s = fj4.j("CameraInfoInternal")
                        if (fj4.h(3, s)) {
                            Log.d(s, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex)
                        }
                        return si0.a
                    } catch (ex: yt) {
                        val s = fj4.j("CameraInfoInternal")
                        if (fj4.h(3, s)) {
                            Log.d(s, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex)
                        }
                        return si0.a
                    }
                    // A fresh f93 over the same set is returned, not the one passed to fr3.a.
                    return ri0(f93(1, set))
                }
                val ct = supportIterator.next() as ct0
                if (!ct.b(jr1, e)) {
                    fj4.a("CameraInfoInternal", "$ct is not supported.")
                    break
                }
            }
            return si0.a
        }
        // First try with the feature at this priority, then without it
        val i1 = i + 1
        val vi = getFeatureListResolvedByPriority(e, list, i1, jy.A(list1, list[i]))
        if (vi is ri0) {
            return vi
        }
        return getFeatureListResolvedByPriority(e, list, i1, list1)
    }
    fun markCreated() {
        val state = delegate as wd
        if (wd.b.getAndSet(state, CreationState.CREATED) != CreationState.CREATING) {
            throw NullPointerException()
        }
    }
    override fun accept(o: Any?, o2: Any?) {
        val yf = o2 as TaskCompletionSource
        val client = o as l04
        val ev = (client.l() as h04)
        val source = (delegate as nz3)
        val ey = TaskCompletionBinder(source, yf)
        val parcel: Parcel = ev.E()
        l83.c(parcel, ey)
        ev.G(parcel, 27)
    }
    companion object {
        @JvmField
        val FALLBACK_INFO_FACTORY = EmptyMessageInfoFactory(1)
        @JvmStatic
        fun fromString(s: String?): DelegatingHolder {
            var ew: ew3 = ew3.UNINITIALIZED
            // Only a one-character string is parsed; null, empty or longer input stays
            // UNINITIALIZED.
            if (!TextUtils.isEmpty(s) && s!!.length <= 1) {
                ew = ow3.e(s[0])
            }
            return DelegatingHolder(25, ew)
        }
        // Returns the use cases that the feature needs but the list lacks, or null when none are missing
        @JvmStatic
        fun getUnsatisfiedRequirement(ct: ct0, list: List<*>): ui0? {
            // Every list item is cast to pm2, so any other element type throws ClassCastException.
            var hasImageCapture = false
            for (item in list) {
                if ((item as pm2) is hv0) {
                    hasImageCapture = true
                    break
                }
            }

            var hasPreviewOrVideo = false
            for (item in list) {
                val pm = item as pm2
                if (pm is xr1 || jr3.c(pm)) {
                    hasPreviewOrVideo = true
                    break
                }
            }

            var hasPreviewVideoOrAnalysis = false
            for (item in list) {
                val pm = item as pm2
                if (pm is xr1 || pm is uu0 || jr3.c(pm)) {
                    hasPreviewVideoOrAnalysis = true
                    break
                }
            }

            var hasVideoCapture = false
            for (item in list) {
                if (jr3.c(item as pm2)) {
                    hasVideoCapture = true
                    break
                }
            }

            val preview = zn2.PREVIEW
            val videoCapture = zn2.VIDEO_CAPTURE
            val imageAnalysis = zn2.IMAGE_ANALYSIS
            val missing: String? = when (ct.a().ordinal) {
                0 -> if (hasPreviewOrVideo) null else "$preview or $videoCapture"

                1 -> if (hasPreviewVideoOrAnalysis) null else "$preview or $videoCapture or $imageAnalysis"

                // Only for this ordinal is ct cast to jp2. Inner ordinals other than 2 and 3 add
                // no requirement.
                2 -> when ((ct as jp2).a.ordinal) {
                    2 -> if (hasVideoCapture) null else videoCapture.toString()
                    3 -> if (hasPreviewVideoOrAnalysis) null else "$preview or $videoCapture or $imageAnalysis"
                    else -> null
                }

                3 -> if (hasImageCapture) null else zn2.IMAGE_CAPTURE.toString()

                4 -> if (hasVideoCapture) null else videoCapture.toString()

                else -> {
                    xj0.m()
                    return null
                }
            }

            if (missing != null) {
                return ui0(missing, ct)
            }
            return null
        }
    }

}
