/*
 * One class serves many unrelated roles: each constructor fixes kind and stores in delegate an
 * object whose type depends on that kind or on the argument given. Every method casts delegate to
 * the one type it needs, so only the methods matching how an instance was built can run, and the
 * others fail with ClassCastException. The roles include a table of arc segments, a growable long
 * array, a stack that balances rope byte strings, forwarding to a native image reader, remote
 * binder calls, analytics session tracking, WebView provider boundary calls, camera shutdown and
 * length-prefixed message writing. accept is the only method that branches on kind.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.webkit.WebView;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class MultiHolder implements DataFlow, AsyncSupplier, ImageSource, DataRepository, RemoteInvoker,
        WebViewFactory, ResultCallback, ValueProvider, CompletionListener, IndexedSource {
    public static volatile MultiHolder instance;

    /**
     * Shared config source that the kind 1 constructor combines with the generated default
     * sources.
     */
    public static final ConfigProvider factory = new ConfigProvider(21);

    /**
     * Records which role this instance plays; the constructors set 3 for segments, 14 for the long
     * array and 19 for the coded output, and take any other value from the caller.
     */
    public final int kind;

    public final Object delegate;

    /**
     * Builds one row of ArcSegment per gap between neighbouring positions, so n positions give n -
     * 1 rows, each segment reading a pair of values from colors[i] and the matching pair from
     * colors[i + 1].
     */
    public MultiHolder(int[] types, float[] positions, float[][] colors) {
        kind = 3;
        int num = positions.length;
        int value = 1;
        int nextType = 1;
        ArcSegment[][] data = new ArcSegment[num - 1][];
        for (int i = 0; i < num - 1; i++) {
            // Type 0 maps to mode 3, 4 and 5 map to themselves, 1 and 2 set the mode and remember
            // it, and 3 toggles the remembered mode; an unlisted type keeps the previous mode. For
            // example types {3, 3, 1, 3} yield modes 2, 1, 1, 2.
            switch (types[i]) {
                case 0:
                    nextType = 3;
                    break;
                case 1:
                    value = 1;
                    nextType = value;
                    break;
                case 2:
                    value = 2;
                    nextType = value;
                    break;
                case 3:
                    // alternates between modes 1 and 2
                    value = value == 1 ? 2 : 1;
                    nextType = value;
                    break;
                case 4:
                    nextType = 4;
                    break;
                case 5:
                    nextType = 5;
                    break;
            }

            float[] currentColors = colors[i];
            float[] nextColors = colors[i + 1];
            float currentPos = positions[i];
            float nextPos = positions[i + 1];
            // Rounds half the color count up: 4 values give 2 segments.
            int length = currentColors.length / 2 + currentColors.length % 2;
            ArcSegment[] trianglesData = new ArcSegment[length];
            for (int j = 0; j < length; j++) {
                trianglesData[j] = new ArcSegment(nextType, currentPos, nextPos,
                        currentColors[j * 2], currentColors[j * 2 + 1],
                        nextColors[j * 2], nextColors[j * 2 + 1]);
            }
            data[i] = trianglesData;
        }
        delegate = data;
    }

    /**
     * Copies the given values into a new GrowableLongArray, or creates an empty one when values is
     * null.
     */
    public MultiHolder(long[] values) {
        kind = 14;
        GrowableLongArray result;
        if (values != null) {
            long[] array = Arrays.copyOf(values, values.length);
            result = new GrowableLongArray(array.length);
            int prevSize = result.size;
            if (prevSize < 0) {
                Checks.throwIllegalArgument("");
                throw null;
            }

            if (array.length != 0) {
                int newSize = prevSize + array.length;
                long[] current = result.values;
                // Grows capacity to the larger of the needed size and 1.5 times the current
                // length; needing 12 with a length of 10 allocates 15.
                if (current.length < newSize) {
                    result.values = Arrays.copyOf(current, Math.max(newSize, current.length * 3 / 2));
                }

                long[] target = result.values;
                int size = result.size;
                // Shifts any elements that sit after the insertion point up by the inserted count
                // before the new values are copied in.
                if (prevSize != size) {
                    ArrayUtil.copyInto(target, target, prevSize + array.length, prevSize, size);
                }

                ArrayUtil.copyInto(array, target, prevSize, 0, array.length);
                result.size = result.size + array.length;
            }
        } else {
            result = new GrowableLongArray();
        }

        delegate = result;
    }

    public MultiHolder(int kind) {
        this.kind = kind;
        // Picks the delegate that suits the kind; kind 2 takes the API 26 node provider on Android
        // O and later and the API 19 one on older releases, and an unlisted kind falls back to a
        // HashSet.
        switch (kind) {
            case 1: {
                MessageInfoProvider[] sources = {GeneratedInfoSources.DEFAULT, factory};
                CompositeInfoSource composite = new CompositeInfoSource(sources);
                delegate = composite;
                return;
            }
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    delegate = new NodeProviderApi26(this);
                else
                    delegate = new NodeProviderApi19(this);
                return;
            case 7:
                delegate = new ArrayList<>();
                new HashMap<>();
                new HashMap<>();
                return;
            case 13:
                delegate = CompletedTasks.forValue(Boolean.FALSE);
                return;
            case 15: {
                HolderCallback callback = new HolderCallback(this);
                delegate = new CallbackRegistry(callback);
                return;
            }
            case 20:
                delegate = new ArrayDeque<>();
                return;
            case 21:
                delegate = new HashMap<>();
                return;
            default:
                delegate = new HashSet<>();
                return;
        }
    }

    public MultiHolder(int kind, Object obj) {
        this.kind = kind;
        delegate = obj;
    }

    /**
     * Links the output back to this wrapper so message schemas can write nested messages through
     * writeMessage.
     */
    public MultiHolder(CodedOutput output) {
        kind = 19;
        output.wrapper = this;
        delegate = output;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping; the declared return type lets
     * callers write throw rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds one piece to the stack that balances rope byte strings, merging it with smaller pieces
     * on top so that piece lengths keep growing from the top of the stack to the bottom.
     */
    public void pushByteString(ByteSequence byteString) {
        ArrayDeque complements = (ArrayDeque) delegate;
        if (byteString.isBalanced()) {
            // depth of the piece within the rope length table
            int depth = Arrays.binarySearch(RopeSequence.minLengthByDepth, byteString.size());
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int index = RopeSequence.minLength(depth + 1);
            // When the top piece is shorter than the minimum length for the next depth, the short
            // pieces are first joined into a prefix, then with the new piece, and the result keeps
            // absorbing stack tops that are too short for its own depth before it is pushed.
            if (!complements.isEmpty() && ((ByteSequence) complements.peek()).size() < index) {
                int rhsLength = RopeSequence.minLength(depth);
                ByteSequence prefix = (ByteSequence) complements.pop();

                while (!complements.isEmpty() && ((ByteSequence) complements.peek()).size() < rhsLength) {
                    prefix = new RopeSequence((ByteSequence) complements.pop(), prefix);
                }

                RopeSequence result = new RopeSequence(prefix, byteString);

                while (!complements.isEmpty()) {
                    int resultDepth = Arrays.binarySearch(RopeSequence.minLengthByDepth, result.totalLength);
                    if (resultDepth < 0) {
                        resultDepth++;
                        resultDepth = -resultDepth - 1;
                    }
                    resultDepth++;
                    int minLength = RopeSequence.minLength(resultDepth);
                    if (((ByteSequence) complements.peek()).size() >= minLength) {
                        break;
                    }

                    result = new RopeSequence((ByteSequence) complements.pop(), result);
                }

                complements.push(result);
                return;
            }

            complements.push(byteString);
            return;
        }

        // An unbalanced rope is split into its two halves, each pushed in turn, so only balanced
        // pieces reach the stack.
        if (byteString instanceof RopeSequence) {
            RopeSequence rope = (RopeSequence) byteString;
            pushByteString(rope.left);
            pushByteString(rope.right);
            return;
        }

        Errors.fail("Has a new type of ByteString been created? Found " + byteString.getClass());
    }

    @Override
    public void close() {
        ((NativeImageReader) delegate).close();
    }

    /**
     * Sends a remote call for the client in target and settles the task in source; kind 18 sends
     * the stored request and completes the task with null right after sending, while the other
     * kinds pass a result stub so the remote side reports back later. Any throwable is rethrown
     * unchanged.
     */
    @Override
    public void accept(Object target, Object source) {
        try {
            TaskSource taskSource = (TaskSource) source;
            switch (kind) {
                case 18: {
                    BinderProxyBase proxy = (ServiceProxy) ((RemoteClient) target).getService();
                    RemoteRequest request = (RemoteRequest) delegate;
                    Parcel parcel = proxy.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, request);
                    try {
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when the
                        // transaction throws.
                        parcel.recycle();
                    }
                    taskSource.setResult(null);
                    return;
                }
                default: {
                    ApiClientBase client = (ClientImpl) target;
                    ResultStub stub = new ResultStub(taskSource);
                    BinderProxyBase proxy = (ServiceStub) client.getService();
                    String value = (String) delegate;
                    Parcel parcel = proxy.obtainData();
                    ParcelWriter.writeBinder(parcel, stub);
                    parcel.writeString(value);
                    proxy.sendOneway(parcel, 5);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records activity at now: an expired session is first flagged as new and reported to the
     * session manager, and a pending new-session flag, whether set here or earlier, starts a
     * session.
     */
    public void tick(long now, long timestamp) {
        SessionComponent service = (SessionComponent) delegate;
        service.assertWorkerThread();
        service.assertInitialized();
        MeasurementHost tracker = service.host;
        PrefStore store = tracker.store;
        MeasurementHost.checkStore(store);
        if (store.isSessionExpired(now)) {
            MeasurementHost.checkStore(store);
            store.newSession.set(true);
            tracker.sessionManager().onNewSession();
        }
        MeasurementHost.checkStore(store);
        store.lastActive.set(now);
        if (store.newSession.get()) {
            onSessionStart(now, timestamp);
        }
    }

    /**
     * Only verifies that delegate is a non-null Initializer.
     */
    public void ensureInitialized() {
        ((Initializer) delegate).getClass();
    }

    /**
     * The empty check skips copying; otherwise the list is copied under its own lock so the caller
     * gets a separate snapshot.
     */
    public List snapshot() {
        if (((ArrayList) delegate).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) delegate) {
            return new ArrayList<>((ArrayList) delegate);
        }
    }

    @Override
    public void onResult(Object input) {
    }

    /**
     * Moves a finished task's outcome into the future: a cancelled task cancels it without
     * interrupting, success sets the result, and a failure without an exception is treated as an
     * illegal state.
     */
    @Override
    public void transferResult(PendingTask result) {
        FutureBase future = (TaskFuture) delegate;
        if (((TaskImpl) result).canceled) {
            future.cancel(false);
        } else if (result.isSuccessful()) {
            future.set(result.getResult());
        } else {
            Exception e = result.getException();
            if (e != null) {
                future.setException(e);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Does nothing unless the host is enabled; otherwise stores the activity time, logs the start,
     * uses now in whole seconds as the session id (5432 ms gives 5), clears the new-session flag
     * so tick does not start again, and logs the start event plus a referrer event when a referrer
     * is stored.
     */
    public void onSessionStart(long now, long timestamp) {
        final SessionComponent service = (SessionComponent) delegate;
        service.assertWorkerThread();
        MeasurementHost tracker = service.host;
        if (tracker.isEnabled()) {
            PrefStore store = tracker.store;
            MeasurementHost.checkStore(store);
            store.lastActive.set(now);
            tracker.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            EventLogger log = tracker.log;
            MeasurementHost.checkLogger(log);
            log.verbose.logWithValue(elapsedRealtime, "Session started, time");
            long j = now / 1000;
            Long valueOf = Long.valueOf(j);
            AnalyticsRecorder analytics = tracker.analytics;
            MeasurementHost.checkComponent(analytics);
            analytics.setUserProperty(now, valueOf, "auto", "");
            MeasurementHost.checkStore(store);
            store.sessionId.set(j);
            store.newSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("", j);
            MeasurementHost.checkComponent(analytics);
            analytics.logEvent(now, timestamp, bundle, "auto", "");
            String referrer = store.referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("", referrer);
                MeasurementHost.checkComponent(analytics);
                analytics.logEvent(now, timestamp, bundle1, "auto", "");
            }
        }
    }

    /**
     * These callbacks are deliberate no-ops that report nothing found or handled.
     */
    public void onCallbackEvent(int i, NodeInfo node, String str, Bundle bundle) {
    }

    public NodeInfo peekCallback(int i) {
        return null;
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    public NodeInfo findCallback(int i) {
        return null;
    }

    /**
     * Uses wall-clock time to check for an expired session; if it has expired, the session is
     * flagged as new but started at once only when this process is in the foreground, otherwise
     * the flag waits for a later tick.
     */
    public void checkAppForeground() {
        final SessionComponent service = (SessionComponent) delegate;
        service.assertWorkerThread();
        MeasurementHost tracker = service.host;
        PrefStore store = tracker.store;
        MeasurementHost.checkStore(store);
        tracker.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();

        if (store.isSessionExpired(currentTimeMillis)) {
            PrefStore store2 = tracker.store;
            MeasurementHost.checkStore(store2);
            store2.newSession.set(true);
            ActivityManager.RunningAppProcessInfo appStateInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appStateInfo);
            if (appStateInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                EventLogger log = tracker.log;
                MeasurementHost.checkLogger(log);
                log.verbose.log("Detected application was in foreground");
                // The elapsed-realtime timestamp is passed only when the feature flag is on;
                // otherwise 0.
                onSessionStart(System.currentTimeMillis(),
                        tracker.config.isEnabled(null, FeatureFlags.sessionElapsedTime) ? SystemClock.elapsedRealtime() : 0L);
            }
        }
    }

    @Override
    public String[] supportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        // The provider returns a raw boundary object, which castToSuppLibClass turns into a proxy
        // of the requested support-library interface.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webview));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    /**
     * Wraps the listener so it can be handed to the native reader.
     */
    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        ((NativeImageReader) delegate).addListener(new ListenerAdapter(7, this, listener), executor);
    }

    @Override
    public int getHeight() {
        return ((NativeImageReader) delegate).getHeight();
    }

    @Override
    public int getMaxImages() {
        return ((NativeImageReader) delegate).getMaxImages();
    }

    @Override
    public ImageFrame acquireLatestImage() {
        return toWrapper(((NativeImageReader) delegate).acquireLatestImage());
    }

    @Override
    public ImageFrame acquireNextImage() {
        return toWrapper(((NativeImageReader) delegate).acquireNextImage());
    }

    @Override
    public int getImageFormat() {
        return ((NativeImageReader) delegate).getImageFormat();
    }

    @Override
    public void flush() {
        ((NativeImageReader) delegate).flush();
    }

    @Override
    public int getWidth() {
        return ((NativeImageReader) delegate).getWidth();
    }

    @Override
    public Surface getSurface() {
        return ((NativeImageReader) delegate).getSurface();
    }

    @Override
    public DataFlow getData() {
        return ((DataRepository) delegate).getData();
    }

    @Override
    public Object readFrom(BiFunction action, SuspendCallback dataSource) {
        return ((DataRepository) delegate).readFrom(new UpdateAction(action, null, 0), dataSource);
    }

    /**
     * Runs the request's follow-up step as a traced function on the request's sequential executor
     * once request.future completes, and wraps the chained future with nonCancellable before
     * returning it.
     */
    @Override
    public ListenableFuture call() {
        PendingRequest request = (PendingRequest) delegate;
        RequestTask task = new RequestTask(request, 3);
        TraceSpan span = Tracer.current();
        TracedFunction function = new TracedFunction(4, span, task);
        SequentialExecutor executor = (SequentialExecutor) request.executor;
        return FutureChains.nonCancellable(
                FutureChains.transformAsync((ListenableFuture) request.future, function, executor));
    }

    /**
     * Builds a remote call that needs the primary feature and does not auto-resolve, runs it,
     * passes RemoteApiError failures through ErrorMapper, transforms the result on the background
     * executor and attaches a logger to the outcome.
     */
    @Override
    public Object get() {
        ProviderBundle holder = (ProviderBundle) delegate;
        BackgroundExecutor executor = (BackgroundExecutor) holder.executorProvider.get();
        executor.getClass();
        ApiClientWrapper wrapper = (ApiClientWrapper) holder.clientProvider.get();
        wrapper.getClass();
        ApiConnection connection = wrapper.client;
        TaskRequestBuilder builder = TaskRequestBuilder.builder();
        builder.call = new DelegatingHolder(28, connection);
        builder.features = new ApiFeature[]{FeatureList.PRIMARY};
        builder.autoResolve = false;
        ListenableFuture future = ApiClientWrapper.wrap(connection.execute(0, builder.build()));
        ErrorMapper mapper = ErrorMapper.INSTANCE;
        CatchingFuture catching = new CatchingFuture(future, RemoteApiError.class, mapper);
        // The executor wrapper makes a rejected listener fail the catching future instead of
        // leaving it unfinished.
        future.addListener(catching, ExecutorUtil.rejectionPropagating(executor, catching));
        ListenableFuture result = FutureChains.transform(catching, new ResultTransform(2, holder), executor);
        result.addListener(new FutureLogger(23, result), executor);
        return result;
    }

    /**
     * The index is ignored; every position returns the same entry.
     */
    @Override
    public IndexedEntry get(int index) {
        return (IndexedEntry) delegate;
    }

    /**
     * Shuts the camera provider down: the shutdown task runs on the main thread, the camera
     * coordinator is moved to its shut-down state, and the provider's cached state is reset.
     */
    public void shutdownCamera(Throwable th) {
        CameraProviderState holder = (CameraProviderState) delegate;
        ShutdownTask task = new ShutdownTask(16, holder);
        // Off the main thread the task is posted and this thread waits up to 30 s, throwing
        // IllegalStateException on timeout and wrapping an interrupt.
        if (ThreadUtils.isMainThread())
            task.run();
        else {
            CountDownLatch latch = new CountDownLatch(1);
            StateChecks.require("Unable to post to main thread",
                    new Handler(Looper.getMainLooper()).post(new LatchedRunnable(12, task, latch)));
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw new IllegalStateException("Timeout to wait main thread execution");
                }
            } catch (InterruptedException e) {
                throw new WrappedException(e, 2);
            }
        }

        CameraCoordinator cameraInternal = holder.camera;
        ListenableFuture future = OpenRetryTask.COMPLETED;
        int state = 0;
        if (cameraInternal != null) {
            cameraInternal.getClass();
            CameraRepository repository = cameraInternal.repository;
            repository.getClass();
            CollectionUtils2.forEachApply(repository.cameras, new DispatchFunction2(5, holder));
            CameraCoordinator cameraInternal2 = holder.camera;
            cameraInternal2.getClass();
            Object cameraInternal3 = cameraInternal2.lock;
            synchronized (cameraInternal3) {
                cameraInternal2.handler.removeCallbacksAndMessages("retry_token");
                // Ordinal 0 marks the camera shut down with an already completed future, 1 means
                // it is still initializing and is refused, 2 and 3 abort the pending completer and
                // build a new shutdown future, and later states reuse the stored shutdown future.
                state = StateMapping.ordinal(cameraInternal2.state);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3) {
                            future = cameraInternal2.shutdownFuture;
                        } else {
                            cameraInternal2.state = 5;
                            CameraCoordinator.abort(cameraInternal2.completer);
                            cameraInternal2.shutdownFuture = FutureBuilder.build(new ShutdownResolver(3, cameraInternal2));
                            future = cameraInternal2.shutdownFuture;
                        }
                    } else {
                        throw new IllegalStateException(
                                "CameraX could not be shutdown when it is initializing.");
                    }
                } else
                    cameraInternal2.state = 5;
            }
        }

        future.getClass();
        // Clearing the cached futures and maps under the provider lock keeps concurrent readers
        // from seeing a half-reset state.
        synchronized (holder.lock) {
            holder.initFuture = null;
            holder.shutdownFuture = future;
            ((HashMap<?, ?>) holder.cameraMap).clear();
            ((HashSet<?>) holder.lifecycleKeys).clear();
        }

        holder.configure(null, null);
    }

    /**
     * Writes a nested message in length-delimited form: the tag with wire type 2, the serialized
     * size, then the fields written by the schema through this wrapper.
     */
    public void writeMessage(int fieldNumber, Object obj, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) delegate;
        MessageBase message = (MessageBase) obj;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public Object collect(FlowCollector collector, SuspendCallback continuation) {
        Object result = ((SourceFlow) delegate).emit(new CollectorAdapter(collector, 0), continuation);
        // A suspended call must hand the suspension marker back to the caller; completed
        // collection returns Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Decodes with UTF-8 and returns null instead of throwing on any failure; for example "%zz"
     * makes URLDecoder throw IllegalArgumentException and the result is null.
     */
    public static String decodeUrl(String value) {
        Object result;
        try {
            result = URLDecoder.decode(value, StandardCharsets.UTF_8.name());
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (String) (result instanceof FailureResult ? null : result);
    }

    /**
     * Passes null through; otherwise wraps the frame with its size and metadata built from the
     * frame's tags.
     */
    public static WrappedImageFrame toWrapper(ImageFrame image) {
        if (image == null) {
            return null;
        }
        return new WrappedImageFrame(image, new Size(image.getWidth(), image.getHeight()),
                new FrameInfoHolder(new FrameMetadata(image.getFrameInfo().getTags(), null, FrameClock.DEFAULT)));
    }
}
