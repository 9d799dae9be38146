/*
 * Wraps one object in value and exposes it through many unrelated interfaces. The chosen
 * constructor decides what value is. Each method casts value to the single type it works on, such
 * as a Bundle of notification parameters, a StreamConfigurationMap, a View, a StateCell,
 * MutableOptions, a Region or a two-element AdapterLookup array. A method whose type does not
 * match value fails with a ClassCastException, so each instance supports only the methods for its
 * own value. Static helpers cover hex decoding, notification-key prefixes, a lazily created shared
 * instance and task submission.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Region;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;

public class WrappedValueHolder
        implements AnimationSpecSource, MatchCallback, ScopeSource, FutureResolver, ColorSource, CompletionListener,
        DataFlow, ConfigBuilder, RemoteCallTask, SuccessListener, AdapterLookup {
    /**
     * Shared element placed second in the MultiRoleHolder that the default branch of the int
     * constructor builds.
     */
    public static final IndexedConfigElement pool = new IndexedConfigElement(5);

    /**
     * Guards creation of instance in getInstance, so concurrent first callers still share one
     * holder.
     */
    public static final Object lock = new Object();
    public static WrappedValueHolder instance;
    /**
     * The single payload. Its runtime type decides which methods work, and most methods cast it
     * without checking.
     */
    public Object value;
    /**
     * Stores options as value, then fills in preview defaults: the capture type, the target class,
     * a name made of the canonical class name, a dash and a random UUID when none is set, and mode
     * 2 when no mode is set. Only a null or preview target class is accepted. Any other class is
     * reported through Failures.illegalArgument, and construction does not complete.
     */
    private void initWithOptions(MutableOptions options) {
        value = options;

        OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
        Class cls = (Class) options.retrieveOption(targetClassKey, null);
        if (cls == null || cls.equals(PreviewUseCase.class)) {
            UseCaseType type = UseCaseType.PREVIEW;
            options.insertOption(EventConfig.CAPTURE_TYPE, type);

            options.insertOption(targetClassKey, PreviewUseCase.class);

            OptionKey targetNameKey = TargetOptions.TARGET_NAME;
            if (options.retrieveOption(targetNameKey, null) == null) {
                options.insertOption(targetNameKey, PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
            }

            OptionKey modeKey = ImageOutputOptions.MODE;
            // -1 is the default given to retrieveOption, so it marks an unset mode. A mode set
            // explicitly is kept.
            if (((Integer) options.retrieveOption(modeKey, Integer.valueOf(-1))).intValue() == -1) {
                options.insertOption(modeKey, 2);
            }
        } else {
            Failures.illegalArgument("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
    }
    /**
     * Returns null for an odd length or any non-hex character, so "abc" and "zz" both give null.
     * Otherwise each pair of characters becomes one byte, "0a" giving the byte 10, and the bytes
     * are read as UTF-8. An empty string passes both checks and yields an empty string.
     */
    public static String hexToUtf8(String str) {
        if (str.length() % 2 != 0) {
            return null;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            RadixChecks.checkRadix(16);
            if (Character.digit((int) c, 16) < 0) {
                return null;
            }
        }
        Object result;
        try {
            int length = str.length() / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int start = i * 2;
                String pair = str.substring(start, start + 2);
                RadixChecks.checkRadix(16);
                bytes[i] = (byte) Integer.parseInt(pair, 16);
            }
            result = new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        // Any exception thrown while parsing has already become a ResultFailure, so it ends as a
        // null return and does not propagate.
        if (result instanceof ResultFailure) {
            return null;
        }
        return (String) result;
    }

    public static String encode(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);

        // The bytes are joined with no separator, each formatted through DispatchFunction(17).
        return ArrayUtil.joinToString(bytes, "", new DispatchFunction(17), 30);
    }

    /**
     * On the first call this creates the shared holder. It starts a handler thread with priority
     * 9, waits for that thread's looper through getLooper, and stores a LooperHandler on that
     * looper as value. Later calls return the same holder.
     */
    public static WrappedValueHolder getInstance() {
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                WrappedValueHolder wrappedValueHolder = new WrappedValueHolder();

                LooperHandler handler = new LooperHandler(looper);
                Looper.getMainLooper();
                wrappedValueHolder.value = handler;
                instance = wrappedValueHolder;
            }
            return instance;
        }
    }

    /**
     * True when either the short key or its long form "gcm.notification.e" holds exactly "1". A
     * missing key gives null, which never equals "1".
     */
    public static boolean isNotificationMessage(Bundle bundle) {
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Wraps the callable and a new TaskCompletion in a TaskRunnable for InlineExecutor.INSTANCE,
     * and returns that completion's task.
     */
    public static TaskResult submitTask(Callable callable) {
        TaskCompletion completion = new TaskCompletion();
        InlineExecutor.INSTANCE.execute(new TaskRunnable(8, callable, completion));
        return completion.task;
    }

    /**
     * Removes the six-character prefix "gcm.n.", so "gcm.n.title" becomes "title". Other keys come
     * back unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    public WrappedValueHolder(ExecutionContext context) {
        // Rejects a null context before storing it.
        context.getClass();
        value = context;
    }

    public WrappedValueHolder(MutableOptions options) {
        initWithOptions(options);
    }

    /**
     * Each listed code builds a different value. Codes not listed, 0 among them, fall to the
     * default branch, which builds a MultiRoleHolder from KIND_7 and the shared pool.
     */
    public WrappedValueHolder(int i) {
        switch (i) {
            case 5:
                value = new ArrayList();
                break;
            case 8:
                value = new Registry();
                break;
            case 9:
                value = StateCells.create(InitialStates.EMPTY);
                break;
            case 11: {
                value = (SmallDisplaySizeQuirk) QuirkStore.current().get(SmallDisplaySizeQuirk.class);
                break;
            }
            case 16: {
                ManagedValues store = new ManagedValues();
                value = store;
                // A store that is already closed is kept without being entered. An open store is
                // checked for an earlier entry, then entered and flagged so that a second entry
                // can be detected.
                if (!store.closed) {
                    if (store.entered) {
                        RuntimeErrors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                    break;
                }
                break;
            }
            case 19:
                initWithOptions(MutableOptions.create());
                break;
            case 20: {
                value = (ExtraCroppingQuirk) QuirkStore.current().get(ExtraCroppingQuirk.class);
                break;
            }
            case 21:
                value = new Region();
                break;
            default: {
                ConfigElement[] elements = {ConfigProvider.KIND_7, pool};
                MultiRoleHolder holder = new MultiRoleHolder(26, elements);
                value = holder;
                break;
            }
        }
    }

    public WrappedValueHolder(Object obj) {
        this.value = obj;
    }

    public WrappedValueHolder() {
    }

    /**
     * Stores the completer on the wrapped ChainedFuture; checkState fails if one was set before,
     * so each future takes only one. Returns a label built from the future's string form.
     */
    @Override
    public Object attachCompleter(ResultCompleter completer) {
        ChainedFuture future = (ChainedFuture) value;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "FutureChain[" + future + "]";
    }

    @Override
    public MutableOptions getMutableConfig() {
        return (MutableOptions) value;
    }

    /**
     * Passes the time and all three vectors unchanged to the wrapped NotificationBuilderHolder and
     * casts its result.
     */
    @Override
    public VectorValue valueAtNanos(long j, VectorValue out, VectorValue side, VectorValue baseline) {
        return (VectorValue) ((NotificationBuilderHolder) value).computeValue(j, out, side, baseline);
    }

    @Override
    public VectorValue velocityAtNanos(long j, VectorValue out, VectorValue side, VectorValue baseline) {
        return (VectorValue) ((NotificationBuilderHolder) value).computeVelocity(j, out, side, baseline);
    }

    /**
     * When the matched range equals value, the two low flag bits are kept, the others cleared and
     * 4 set, and the method returns false: flags 11 become 3 | 4 = 7. A mismatch returns true and
     * leaves info untouched.
     */
    @Override
    public boolean handleMatch(CharSequence charSequence, int i, int i2, MatchInfo info) {
        if (TextUtils.equals(charSequence.subSequence(i, i2), (String) value)) {
            info.flags = (info.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public VectorValue endVelocity(VectorValue out, VectorValue side, VectorValue baseline) {
        return (VectorValue) ((NotificationBuilderHolder) value).computeEndVelocity(out, side, baseline);
    }

    @Override
    public EventConfig buildConfig() {
        return new PreviewOptions(ImmutableOptions.from((MutableOptions) value));
    }

    /**
     * True for "1" or "true" in any letter case. A missing key gives null, which parses as false.
     */
    public boolean getBoolean(String key) {
        String param = getParam(key);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    public UiState getStateValue() {
        return (UiState) ((StateCell) value).getValue();
    }

    /**
     * Returns null for a missing or empty value. It also returns null, after logging a warning,
     * for text that is not an int.
     */
    public Integer getInteger(String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            try {
                return Integer.parseInt(param);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + param + ") into an int");
            }
        }
        return null;
    }

    /**
     * Returns null for a missing or empty value. It also returns null, after logging a warning,
     * for text that is not valid JSON.
     */
    public JSONArray getJsonArray(String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            try {
                return new JSONArray(param);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + param + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * A null map, or a NullPointerException or IllegalArgumentException from the map, gives null.
     * Otherwise each format is boxed, in order, into an array of the same length.
     */
    public Integer[] getOutputFormats() {
        int[] formats;
        try {
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) value;
            if (streamConfigurationMap != null) {
                formats = streamConfigurationMap.getOutputFormats();
            } else {
                formats = null;
            }
        } catch (NullPointerException e) {
            Logger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            formats = null;
        } catch (IllegalArgumentException e2) {
            Logger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e2);
            formats = null;
        }
        if (formats == null) {
            return null;
        }
        Integer[] result = new Integer[formats.length];
        int length = formats.length;
        for (int i = 0; i < length; i++) {
            result[i] = formats[i];
        }
        return result;
    }

    public long getMinFrameDuration(int i, Size size) {
        // Rejects a null size. The method then returns 0 when no map is held.
        size.getClass();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) value;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputMinFrameDuration(i, size);
        }
        return 0L;
    }

    public Size[] getOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) value;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputSizes(i);
        }
        return null;
    }

    /**
     * The literal value under key is used when present. Otherwise key plus "_loc_key" names a
     * string resource in packageName, and an identifier of 0 means there is no such resource and
     * gives null. The JSON array under key plus "_loc_args" is turned into strings with optString
     * and used to format the resource. A format that needs more arguments than that is logged and
     * gives null.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        String param2 = getParam(key.concat("_loc_key"));
        if (TextUtils.isEmpty(param2)) {
            return null;
        }
        int identifier = resources.getIdentifier(param2, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] args = null;
        if (jsonArray != null) {
            int length = jsonArray.length();
            args = new String[length];
            for (int i = 0; i < length; i++) {
                args[i] = jsonArray.optString(i);
            }
        }
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Looks the key up in the wrapped Bundle. When it is absent and starts with "gcm.n.", the long
     * form is tried, so "gcm.n.body" falls back to "gcm.notification.body". If neither is present,
     * the original key is looked up and gives null.
     */
    public String getParam(String key) {
        Bundle bundle = (Bundle) value;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Writes the wrapped payload into a parcel obtained from the service proxy and sends it with
     * transaction code 1, no reply parcel and flag 1. It then completes the task with null. The
     * parcel is recycled even when transact throws, and any throwable escapes unchecked through
     * rethrow.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletion taskCompletion = (TaskCompletion) completion;
            RemoteProxy proxy = (RemoteService) ((RemoteClient) client).getService();
            RequestPayload payload = (RequestPayload) value;
            Parcel parcel = proxy.obtainParcel();
            ParcelUtil.writeParcelable(parcel, payload);
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletion.setResult(null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Always returns false. The cast and getClass only fail when value is null or not a
     * NotificationBuilderHolder.
     */
    @Override
    public boolean isInfinite() {
        ((NotificationBuilderHolder) value).getClass();
        return false;
    }

    @Override
    public Object getResult() {
        return this;
    }

    /**
     * Uses the node's own color unless it equals 16. In that case it uses the content-color local
     * if present and not 16, and otherwise the theme color. For example, an own color of 16 with
     * no content local yields the theme color.
     */
    @Override
    public long produceColor() {
        ColoredNode node = (ColoredNode) value;
        long color = node.colorSource.produceColor();
        if (color != 16) {
            return color;
        }
        ColorHolder holder = (ColorHolder) LocalReader.currentValueOf(node, ContentColorLocals.LOCAL);
        if (holder != null && holder.color != 16) {
            return holder.color;
        }
        return ((ThemeColors) LocalReader.currentValueOf(node, ThemeLocals.LOCAL)).color;
    }

    @Override
    public ExecutionContext getContext() {
        return (ExecutionContext) value;
    }

    /**
     * Collects the wrapped flow through a MappingCollector around the given collector. The
     * suspension marker is passed up unchanged so the caller can suspend, and any other outcome
     * becomes Unit.
     */
    @Override
    public Object collect(FlowCollector flowCollector, SuspendCallback callback) {
        Object result = ((DataFlow) value).collect(new MappingCollector(flowCollector, 1), callback);
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the wrapped resource whatever th is. A failure from close escapes unchecked.
     */
    @Override
    public void onCompletion(Throwable th) {
        try {
            ((ResourceHandle) value).close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * value holds two lookups, checked in order. The result is true as soon as either one has an
     * adapter for the type.
     */
    @Override
    public boolean hasAdapter(Class type) {
        for (int i = 0; i < 2; i++) {
            if (((AdapterLookup[]) value)[i].hasAdapter(type)) {
                return true;
            }
        }
        return false;
    }

    public void setRegionRect(Bounds bounds) {
        ((Region) value).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Does nothing when no view is held. Otherwise it asks the input method service to hide the
     * soft keyboard for the view's window.
     */
    public void hideKeyboard() {
        View view = (View) value;
        if (view == null) {
            return;
        }
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A view that is in edit mode or is a text editor requests focus itself; otherwise the focused
     * view under its root is used. If there is none, the root's content view is used instead. The
     * ViewTask is posted only when the chosen view has window focus.
     */
    public void requestViewFocus() {
        View view = (View) value;
        if (view == null) {
            return;
        }
        View rootView = view.getRootView();
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            rootView = rootView.findFocus();
        } else {
            view.requestFocus();
            rootView = view;
        }
        if (rootView == null) {
            rootView = view.getRootView().findViewById(android.R.id.content);
        }
        if (rootView != null && rootView.hasWindowFocus()) {
            rootView.post(new ViewTask(21, rootView));
        }
    }

    /**
     * Retries a compare-and-set until no other writer has changed the cell in between. Reset and
     * empty states are replaced outright, an active state only by one with a higher order, and a
     * final state is kept. For example, an active state of order 3 stays unchanged when the new
     * state has order 2. Any other state is reported through Failures.unexpected, and the update
     * stops.
     */
    public void updateStateValue(UiState state) {
        StateCell cell = (StateCell) value;
        Object current;
        Object next;
        do {
            current = cell.getValue();
            UiState currentState = (UiState) current;
            next = currentState;
            if (next instanceof ResetState || ObjectUtils.areEqual(next, InitialStates.EMPTY)) {
                next = state;
            } else if (next instanceof ActiveState) {
                if (state.order > currentState.order) {
                    next = state;
                }
            } else if (!(next instanceof FinalState)) {
                Failures.unexpected();
                return;
            }
            // The cell stores a marker instead of null.
            NullSymbol nullSymbol = NullSymbols.NULL;
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!cell.compareAndSet(current, next));
    }

    /**
     * Reads a Base64 IV and ciphertext from the holder's preferences and decrypts them with
     * AES/GCM, a 128-bit tag and the holder's key; if either value is missing, nothing is
     * decrypted. A non-blank plaintext seeds a generated sequence, which is transformed and cut to
     * at most five items. A missing or blank plaintext gives an empty list. Either way the result
     * is sorted with EntryComparator(10).
     */
    public List loadEncryptedValues() {
        MultiRoleHolder holder = (MultiRoleHolder) this.value;
        SharedPreferences sharedPreferences = (SharedPreferences) holder.payload;
        String payload = null;
        String iv = sharedPreferences.getString("encrypted_iv", null);
        if (iv != null) {
            String encrypted = sharedPreferences.getString("encrypted_payload", null);
            if (encrypted != null) {
                Object result;
                try {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, holder.getOrCreateSecretKey(), new GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)));
                    byte[] bytes = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
                    result = new String(bytes, StandardCharsets.UTF_8);
                } catch (Throwable th) {
                    result = new ResultFailure(th);
                }
                // A payload that cannot be decrypted clears the stored values.
                if (ResultChecks.exceptionOrNull(result) == null) {
                    payload = (String) result;
                } else {
                    sharedPreferences.edit().clear().apply();
                }
            }
        }
        List list;
        if (payload != null && !StringUtils.isBlank(payload)) {
            ValueSequence sequence = SequenceOps.generate(new SeedFunction(2, payload), new DispatchFunction(16, this));
            Transforms transform = Transforms.DEFAULT;
            list = SequenceOps.toList(SequenceOps.take(new TransformingSequence(sequence, transform, 1), 5));
        } else {
            list = EmptyList.INSTANCE;
        }
        return CollectionOps.sortedWith(list, new EntryComparator(10));
    }

    @Override
    public long durationNanos(VectorValue out, VectorValue side, VectorValue baseline) {
        return ((NotificationBuilderHolder) value).computeDuration(out, side, baseline);
    }

    /**
     * Frames the message between a start tag of type 3 and an end tag of type 4 with the same
     * field number. There is no length prefix.
     */
    public void writeGroupField(int i, Object obj, MessageCodec codec) {
        MessageValue message = (MessageValue) obj;
        FieldWriter writer = (FieldWriter) this.value;
        writer.writeTag(i, 3);
        codec.writeTo(message, writer.output);
        writer.writeTag(i, 4);
    }

    /**
     * Returns the adapter from the first of the two lookups that has one. If neither has one, the
     * type name is reported and null is returned.
     */
    @Override
    public ClassAdapter getAdapter(Class type) {
        for (int i = 0; i < 2; i++) {
            AdapterLookup adapterAlt = ((AdapterLookup[]) value)[i];
            if (adapterAlt.hasAdapter(type)) {
                return adapterAlt.getAdapter(type);
            }
        }
        ErrorReports.report("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    /**
     * Writes the tag as the field number shifted left by three, with type 2, so field 2 gives 18.
     * It then writes the message size and then the message bytes. The size comes first so that a
     * reader knows where the field ends.
     */
    public void writeLengthDelimitedField(int i, Object obj, MessageCodec codec) {
        MessageValue message = (MessageValue) obj;
        FieldWriter writer = (FieldWriter) this.value;
        writer.writeVarint((i << 3) | 2);
        writer.writeVarint(message.serializedSize(codec));
        codec.writeTo(message, writer.output);
    }

    @Override
    public void onSuccess(Object obj) {
    }

    /**
     * Returns a copy holding only keys that start with "google.c.a." or equal "from". Keys are
     * removed from the copy while the source's key set is iterated, so the set being iterated
     * never changes.
     */
    public Bundle filterBundle() {
        Bundle source = (Bundle) value;
        Bundle bundle = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
