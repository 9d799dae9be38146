/*
 * Packs many small, unrelated roles into one class. The int tag chooses the role at construction,
 * and the Object payload holds that role's state. Most instance methods cast the payload to the
 * type they expect, so calling a method on a holder built for another role fails with
 * ClassCastException. The roles include latch-backed callbacks, profile-install result logging,
 * message factory lookup across two providers, canvas transforms on a graphics layer,
 * pointer-change diffing, snapshot observation, deferred deep link handling, wiring of event
 * transport providers and keystore-encrypted account storage. Only set and runAndWatch replace the
 * payload after construction.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

// Shared holder class whose role is chosen by the type tag given at construction.
public final class MultiRoleHolder
    implements InternalProvider, SignalListener, SuccessListener, FailureListener, InstallDiagnostics, EventSink,
        TaskCallback, CompletionCallback, ResultCallback, MessageFactoryProvider, ResponseCallback,
        FutureProvider, Supplier {

    /**
     * Process-wide holder that getInstance creates lazily with tag 0 and a null payload.
     */
    public static MultiRoleHolder instance;

    public static final ObjectPool CACHE = new ObjectPool(20);

    /**
     * Role tag, fixed once the object is built; get() and the constructors branch on it.
     */
    public final int type;

    /**
     * Role-specific state, cast on each use; null for the (int, boolean) constructor until set()
     * or a subclass-free caller fills it.
     */
    public Object payload;

    public static final Options DEFAULT_OPTIONS = new Options(0, false, false, 0, 0);

    /**
     * Joins the UTF-8 bytes of the given string, each formatted by the transform, without a separator.
     */
    public static String computeHash(String input) {
        // The getClass() calls here and elsewhere act only as null checks and have no other
        // effect.
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = input.getBytes(charset);
        bytes.getClass();
        // The empty separator concatenates the formatted bytes directly; the DispatchFunction with
        // tag 8 decides how each byte is formatted.
        return ArrayUtil.joinToString(bytes, "", new DispatchFunction(8), 30);
    }

    /** Creates a range info from min/max/current for semantics. */
    public static MultiRoleHolder createRange(float min, float max, float current) {
        // Range type 1 is RangeInfo.RANGE_TYPE_FLOAT, so min, max and current are kept as floats;
        // the holder gets tag 2.
        return new MultiRoleHolder(2, AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current));
    }

    /**
     * Write-once: a second call throws IllegalStateException because the payload is already
     * non-null, and get() with tag 8 throws if this was never called.
     */
    public static void set(MultiRoleHolder holder, InternalProvider provider) {
        if (holder.payload != null) {
            throw new IllegalStateException();
        }
        holder.payload = provider;
    }

    @Override
    public ListenableFuture call() {
        // The payload must be a Callable. ListenableFutureTask catches anything the callable
        // throws and stores it in the returned future instead of throwing it here.
        Callable callable = (Callable) payload;
        com.google.common.util.concurrent.ListenableFutureTask future = com.google.common.util.concurrent.ListenableFutureTask.create(callable);
        InlineExecutor.INSTANCE.execute(future);
        return future;
    }

    /**
     * Returns null for odd-length or non-hex input. Otherwise it parses each pair of digits as one
     * byte and decodes the bytes as UTF-8. For example, "4869" gives bytes 0x48 and 0x69, which
     * decode to "Hi".
     */
    public static String hexDecode(String input) {
        // Each byte needs exactly two hex digits, so odd lengths are rejected before any parsing.
        if (input.length() % 2 != 0) {
            return null;
        }
        for (int i = 0; i < input.length(); i++) {
            char charAt = input.charAt(i);
            StringUtils.checkRadix(16);
            // Character.digit returns -1 for a character that is not a digit in radix 16, and that
            // ends the scan with null.
            Integer digitToIntOrNull = Character.digit(charAt, 16) >= 0 ? Character.digit(charAt, 16) : null;
            if (digitToIntOrNull == null) {
                return null;
            }
        }
        Object operate;
        // Any throwable from parsing or decoding is turned into a Failure and then into null.
        // Malformed UTF-8 does not throw, because new String replaces bad sequences.
        try {
            int length = input.length() / 2;
            byte[] b = new byte[length];
            for (int i = 0; i < length; i++) {
                String substring = input.substring(i * 2, i * 2 + 2);
                StringUtils.checkRadix(16);
                // The narrowing cast keeps the low 8 bits, so "ff" parses to 255 and is stored as
                // byte -1.
                b[i] = (byte) Integer.parseInt(substring, 16);
            }
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            operate = new String(b, charset);
        } catch (Throwable th) {
            operate = new Failure(th);
        }
        return (String) (operate instanceof Failure ? null : operate);
    }

    @Override
    public Object get() {
        switch (type) {
            case 8 -> {
                // Tag 8 acts as a delegating provider whose target is installed through set(). A
                // null payload means set() was never called.
                ValueProvider delegate = (InternalProvider) payload;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                return delegate.get();
            }
            case 18 -> {
                // Tag 18 holds a provider of Context and builds a new EventDatabaseSchema on every
                // call, using the fixed database name and the schema's VERSION.
                Context context = (Context) ((ValueProvider) payload).get();
                int version = EventDatabaseSchema.VERSION;
                return new EventDatabaseSchema(version, context, "com.google.android.datatransport.events");
            }
            default -> {
                // Any other tag expects an ArrayList payload and wraps it in a new ListBackedValue
                // on each call.
                return new ListBackedValue((ArrayList) payload);
            }
        }
    }

    /**
     * Wires the transport component from the Context payload, which must be non-null. Each
     * provider is created before the providers that take it as input, and the same storeProvider
     * object fills several slots in the group, in the provider set and in the notification
     * builder.
     */
    public TransportComponent createComponent() {
        Context context = (Context) payload;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        TransportComponent component = new TransportComponent();
        component.executorProvider = SingletonProviders.of(ExecutorProviderHolder.INSTANCE);
        InstanceProvider contextFactory = new InstanceProvider(context);
        component.contextProvider = contextFactory;
        DelegatingHolder lazy = new DelegatingHolder(6, contextFactory);
        component.registryProvider = SingletonProviders.of(new CombinedFactory(29, contextFactory, lazy));
        InstanceProvider contextFactory2 = component.contextProvider;
        // The schema provider is a tag-18 holder, so each get() on it builds a fresh
        // EventDatabaseSchema from the context.
        MultiRoleHolder lazy2 = new MultiRoleHolder(18, contextFactory2);
        component.schemaProvider = lazy2;
        ValueProvider schemaFactory = SingletonProviders.of(new ContextBoundFactory(11, contextFactory2));
        MultiRoleHolder lazy3 = component.schemaProvider;
        ValueProvider storeProvider = SingletonProviders.of(new TaggedPair(11, lazy3, schemaFactory));
        component.storeProvider = storeProvider;
        IndexedModule module = new IndexedModule(17);
        InstanceProvider contextFactory3 = component.contextProvider;
        CompositeHolder schedulerHolder = new CompositeHolder(contextFactory3, storeProvider, module, 25);
        ValueProvider executor = component.executorProvider;
        ValueProvider registry = component.registryProvider;
        ProviderGroup group = new ProviderGroup(0);
        group.first = executor;
        group.second = registry;
        group.third = schedulerHolder;
        group.fourth = storeProvider;
        group.fifth = storeProvider;
        ProviderSet providerSet = new ProviderSet();
        providerSet.first = contextFactory3;
        providerSet.second = registry;
        providerSet.third = storeProvider;
        providerSet.fourth = schedulerHolder;
        providerSet.fifth = executor;
        providerSet.sixth = storeProvider;
        providerSet.seventh = storeProvider;
        NotificationBuilderHolder builder = new NotificationBuilderHolder(executor, storeProvider, schedulerHolder, storeProvider, 18);
        component.runtimeProvider = SingletonProviders.of(new ComposedFactory(group, providerSet, builder, 2));
        return component;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized MultiRoleHolder getInstance() {
        if (instance == null) {
            instance = new MultiRoleHolder(0, false);
        }
        return instance;
    }

    @Override
    public void signal() {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onSuccess(Object ignored) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int resultCode, Object data) {
        String str;
        switch (resultCode) {
            case 1 -> str = "RESULT_INSTALL_SUCCESS";
            case 2 -> str = "RESULT_ALREADY_INSTALLED";
            case 3 -> str = "RESULT_UNSUPPORTED_ART_VERSION";
            case 4 -> str = "RESULT_NOT_WRITABLE";
            case 5 -> str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6 -> str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7 -> str = "RESULT_IO_EXCEPTION";
            case 8 -> str = "RESULT_PARSE_EXCEPTION";
            case 10 -> str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11 -> str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default -> str = "";
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) payload).setResultCode(resultCode);
    }

    @Override
    public boolean hasFactoryFor(Class messageClass) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactoryProvider[]) payload)[i].hasFactoryFor(messageClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layer size is two floats packed into a long, with width in the high 32 bits and height
     * in the low 32. Each dimension is reduced by its delta plus the matching extra value. For
     * example, width 100, deltaWidth 10 and scale 5 give 85. The size is then stored and the
     * canvas shifted by the deltas.
     */
    public void updateSize(float deltaWidth, float deltaHeight, float scale, float rotation) {
        CompositeHolder graphicsLayerImpl = (CompositeHolder) payload;
        DrawCanvas drawObject = graphicsLayerImpl.canvas();
        float f0 = Float.intBitsToFloat((int) (graphicsLayerImpl.size() >> 32)) - (scale + deltaWidth);
        float f1 = Float.intBitsToFloat((int) (graphicsLayerImpl.size() & 0xFFFFFFFFL)) - (rotation + deltaHeight);
        // The low word is masked so that sign extension from the height bits cannot overwrite the
        // width bits.
        long packedLong = (((long) Float.floatToRawIntBits(f0)) << 32) | (((long) Float.floatToRawIntBits(f1)) & 4294967295L);
        // The negated >= comparison also routes NaN to the failure call, not only negative values.
        if (!(Float.intBitsToFloat((int) (packedLong >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (packedLong & 4294967295L)) >= 0.0f)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        graphicsLayerImpl.setSize(packedLong);
        drawObject.translate(deltaWidth, deltaHeight);
    }

    @Override
    public void onDeepLinkResponse(int statusCode, Throwable exception, byte[] responseBody) {
        MeasurementService service = (MeasurementService) payload;
        MeasurementLogger logger = service.logger;
        // Only 200, 204 and 304 are treated as a reply. Any other status is logged as a failed
        // request.
        if (statusCode != 200 && statusCode != 204) {
            if (statusCode != 304) {
                MeasurementService.checkLogger(logger);
                logger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception", statusCode, exception);
                return;
            }
            statusCode = 304;
        }
        if (exception == null) {
            MeasurementPrefs prefs = service.prefs;
            MeasurementService.checkComponent(prefs);
            // The retrieved flag is set before the body is examined, so an empty, unparsable or
            // invalid body still counts as retrieved.
            prefs.deepLinkRetrieved.set(true);
            if (responseBody != null && responseBody.length != 0) {
                String str = new String(responseBody);
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // optString defaults to "", so a missing deeplink key is logged as an empty
                    // link.
                    String optString = jSONObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(optString)) {
                        MeasurementService.checkLogger(logger);
                        logger.debug.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String optString2 = jSONObject.optString("gclid", "");
                    String optString3 = jSONObject.optString("gbraid", "");
                    String optString4 = jSONObject.optString("gad_source", "");
                    double optDouble = jSONObject.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    BaseComponent component = service.component;
                    MeasurementService.checkComponent(component);
                    MeasurementService owner = (MeasurementService) component.owner;
                    if (!TextUtils.isEmpty(optString)) {
                        Context context = owner.context;
                        // The link is accepted only if some activity resolves a VIEW intent for
                        // it. Otherwise the branch falls through to the validation warning below.
                        List<ResolveInfo> queryIntentActivities = context.getPackageManager()
                                .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(optString)), 0);
                        if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                            if (!TextUtils.isEmpty(optString3)) {
                                bundle.putString("gbraid", optString3);
                            }
                            if (!TextUtils.isEmpty(optString4)) {
                                bundle.putString("gad_source", optString4);
                            }
                            // gclid is always added, even when empty, while gbraid and gad_source
                            // are added only when non-empty.
                            bundle.putString("gclid", optString2);
                            bundle.putString("_cis", "ddp");
                            service.eventLogger.logEvent("auto", "_cmp", bundle);
                            if (!TextUtils.isEmpty(optString)) {
                                try {
                                    // Mode 0 is MODE_PRIVATE. The timestamp is stored as the raw
                                    // long bits of the double, so a reader must convert it back
                                    // with Double.longBitsToDouble.
                                    SharedPreferences.Editor edit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    edit.putString("deeplink", optString);
                                    edit.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                                    // commit() is synchronous. If it reports failure, no broadcast
                                    // is sent.
                                    if (!edit.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException e) {
                                    MeasurementLogger componentLogger = ((MeasurementService) component.owner).logger;
                                    MeasurementService.checkLogger(componentLogger);
                                    componentLogger.error.logValue(e, "Failed to persist Deferred Deep Link. exception");
                                    return;
                                }
                                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context broadcastContext = owner.context;
                                // Below API 34 a plain broadcast is sent. From API 34 the
                                // broadcast is sent with BroadcastOptions prepared by ApiCompat.
                                if (Build.VERSION.SDK_INT < 34) {
                                    broadcastContext.sendBroadcast(intent);
                                    return;
                                }
                                ApiCompat.sendBroadcast(broadcastContext, intent, ApiCompat.configure(BroadcastOptions.makeBasic()).toBundle());
                                return;
                            }
                            return;
                        }
                    }
                    MeasurementService.checkLogger(logger);
                    logger.warning.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", optString2, optString3, optString);
                    return;
                } catch (JSONException e2) {
                    MeasurementService.checkLogger(logger);
                    logger.error.logValue(e2, "Failed to parse the Deferred Deep Link response. exception");
                }
                return;
            }
            MeasurementService.checkLogger(logger);
            logger.debug.log("Deferred Deep Link response empty.");
            return;
        }
        MeasurementService.checkLogger(logger);
        logger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception", statusCode, exception);
    }

    /**
     * Returns the AES key from the Android keystore, generating it on first use.
     */
    public synchronized SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        // AndroidKeyStore must be loaded, with a null parameter, before entries can be read.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("obtavan_internal_credentials_aes_v1", null);
        // An entry under the alias that is not a SecretKey is treated as missing, and a new key is
        // generated.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2). Randomized
        // encryption is required, so the keystore picks a fresh GCM IV on each encryption, and no
        // user authentication is needed.
        keyGenerator.init(new KeyGenParameterSpec.Builder("obtavan_internal_credentials_aes_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false).build());
        SecretKey generateKey = keyGenerator.generateKey();
        generateKey.getClass();
        return generateKey;
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. The IV that the cipher chose is stored next to the
     * ciphertext, because decryption needs both.
     */
    public void encryptAndStore(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, getOrCreateSecretKey());
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            byte[] bytes = value.getBytes(charset);
            bytes.getClass();
            byte[] doFinal = cipher.doFinal(bytes);
            ((SharedPreferences) payload).edit().putString("encrypted_iv", Base64.encodeToString(cipher.getIV(), 2)).putString("encrypted_payload", Base64.encodeToString(doFinal, 2)).apply();
        } catch (Throwable th) {
        }
    }

    /**
     * Rebuilds the given accounts with the secret kept from the stored ones, drops those
     * without a stored secret, and saves the result.
     */
    public List refreshAccounts(List input) {
        // Every given account whose id has a non-blank stored secret is rebuilt with that secret,
        // and all other accounts are dropped. At most the first two results are saved and
        // returned.
        input.getClass();
        Iterable stored = loadAccounts();
        int b = CookieMap.mapCapacity(CollectionUtils.sizeOrDefault(stored));
        // The map capacity is at least 16. When stored ids repeat, the later entry overwrites the
        // earlier one.
        LinkedHashMap storedById = new LinkedHashMap<>(b < 16 ? 16 : b);
        for (Object obj : stored) {
            StoredAccount account = (StoredAccount) obj;
            storedById.put(account.id, obj);
        }
        ArrayList arrayList = new ArrayList();
        for (AccountInfo serializedStoredAccount : (List<AccountInfo>) input) {
            StoredAccount storedAccount = (StoredAccount) storedById.get(serializedStoredAccount.id);
            // A missing account or a null secret becomes "", which counts as blank, so the account
            // is dropped.
            String str = storedAccount != null ? storedAccount.secret : null;
            if (str == null) {
                str = "";
            }
            StoredAccount account2 = !StringUtils.isBlank(str) ? new StoredAccount(serializedStoredAccount.id, serializedStoredAccount.name, serializedStoredAccount.login, serializedStoredAccount.server, serializedStoredAccount.avatar, serializedStoredAccount.created, str, serializedStoredAccount.lastUsed, serializedStoredAccount.active) : null;
            if (account2 != null) {
                arrayList.add(account2);
            }
        }
        List accounts = ListUtils.take(arrayList, 2);
        saveAccounts(accounts);
        return accounts;
    }

    /**
     * Returns the stored accounts.
     */
    public List loadAccounts() {
        // The value is read through the EncryptedStore, and a null or blank value yields the
        // shared empty list.
        String string = ((EncryptedStore) payload).getString("accounts");
        if (string == null || StringUtils.isBlank(string)) {
            return EmptyList.INSTANCE;
        }
        // The stored string is turned into a sequence whose elements are mapped by the
        // DispatchFunction with tag 7, filtered, and cut to at most two, matching the two-entry
        // limit that saveAccounts applies.
        MappedSequence decoded = SequenceOps.map(new SequenceSource(2, string), new DispatchFunction(7, this));
        SequenceFilters filter = SequenceFilters.DEFAULT;
        return SequenceOps.toList(SequenceOps.take(new FilteringSequence(decoded, filter, 1), 2));
    }

    @Override
    public MessageLayout getFactory(Class messageClass) {
        // The first of the two providers that reports a factory wins. null is returned only if the
        // unsupported call returns normally.
        for (int i = 0; i < 2; i++) {
            MessageFactoryProvider provider = ((MessageFactoryProvider[]) payload)[i];
            if (provider.hasFactoryFor(messageClass)) {
                return provider.getFactory(messageClass);
            }
        }
        ProtoErrors.unsupported("No factory is available for message type: " + messageClass.getName());
        return null;
    }

    @Override
    public void accept(Event event) {
        ((EventConsumer) payload).accept(event);
    }

    /**
     * An empty list deletes the accounts IV and payload keys instead of writing an empty value, so
     * loadAccounts then sees null. A non-empty list keeps its first two entries, serializes each
     * with the DispatchFunction with tag 9, and joins them with newlines.
     */
    public void saveAccounts(List input) {
        boolean empty = input.isEmpty();
        EncryptedStore encryptedPreferences = (EncryptedStore) payload;
        if (empty) {
            encryptedPreferences.prefs.edit().remove("accounts".concat("_iv")).remove("accounts".concat("_payload")).apply();
            return;
        }
        encryptedPreferences.putString("accounts", ListUtils.joinToString(ListUtils.take(input, 2), "\n", null, null, new DispatchFunction(9, this), 30));
    }

    /**
     * Removes the account with the given [id] and persists the change.
     */
    public void removeById(long id) {
        // Every stored account with a matching id is removed. The list is saved even when nothing
        // matched, and removing the last account clears the stored keys.
        Iterable accounts = loadAccounts();
        ArrayList arrayList = new ArrayList();
        for (Object obj : accounts) {
            StoredAccount account = (StoredAccount) obj;
            if (account.id != id) {
                arrayList.add(obj);
            }
        }
        saveAccounts(arrayList);
    }

    @Override
    public AnimSpec get(int index) {
        return ((SpringAnimSpec) payload);
    }

    public void removeSubscription(Subscription token) {
        // Persistent tokens are never removed. Others are removed while holding the entries list's
        // lock.
        if (!token.persistent) {
            SubscriptionRegistry composite = (SubscriptionRegistry) payload;
            synchronized (composite.entries) {
                composite.entries.remove(token);
            }
        }
    }

    /**
     * The payload maps each pointer id to its last down state. A pointer seen for the first time
     * uses its own current uptime and position as previous values, with previous down set to
     * false. A known pointer takes them from the stored state, with the screen position converted
     * through density.toLocal.
     */
    public PointerEventBatch buildDiffResult(TaggedPair updates, PositionMapper density) {
        LongObjectMap previousNodes = (LongObjectMap) payload;
        List infos = (List) updates.second;
        LongObjectMap calculatedNodes = new LongObjectMap(infos.size());
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            PointerSample layoutInfo = (PointerSample) infos.get(i);
            long nodeId = layoutInfo.id;
            PointerState oldLayoutInfo = (PointerState) previousNodes.get(nodeId);
            long coordinates;
            boolean hasAnimation;
            long size1;
            if (oldLayoutInfo == null) {
                coordinates = layoutInfo.uptime;
                size1 = layoutInfo.position;
                hasAnimation = false;
            } else {
                coordinates = oldLayoutInfo.uptime;
                hasAnimation = oldLayoutInfo.down;
                size1 = density.toLocal(oldLayoutInfo.screenPosition);
            }
            PointerChange calculatedLayoutInfo = new PointerChange(layoutInfo.id, layoutInfo.uptime, layoutInfo.position, layoutInfo.down, layoutInfo.pressure, coordinates, size1, hasAnimation, layoutInfo.type, layoutInfo.history, layoutInfo.scrollDelta, layoutInfo.originalPosition, layoutInfo.rawPosition, layoutInfo.classification);
            calculatedNodes.put(layoutInfo.id, calculatedLayoutInfo);
            // Pointers that are still down are stored for the next batch, and released ones are
            // removed. For example, a pointer down at uptime 10 and up at uptime 20 reports
            // previous uptime 10 and previous down true, then is forgotten.
            boolean hasAlpha = layoutInfo.down;
            if (hasAlpha) {
                previousNodes.put(nodeId, new PointerState(layoutInfo.uptime, layoutInfo.screenPosition, hasAlpha));
            } else {
                previousNodes.remove(nodeId);
            }
        }
        return new PointerEventBatch(calculatedNodes, updates);
    }

    public void applyScale(float scale, long size) {
        // Translating to the pivot packed in size (x in the high bits, y in the low bits),
        // scaling, and translating back scales about that point instead of the origin.
        DrawCanvas path = ((CompositeHolder) payload).canvas();
        path.translate(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
        path.scale(scale);
        path.translate(-Float.intBitsToFloat((int) (size >> 32)), -Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /**
     * Runs [block] inside a nested snapshot observed by the current manager, first promoting a
     * single-channel manager to a multi-channel one when [scope] is a different channel.
     */
    public Object runAndWatch(WatchScope scope, ValueBlock block) {
        // A null payload marks a disposed manager.
        if (((BaseComponent) payload) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of");
        }
        BaseComponent manager = (BaseComponent) payload;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager subscriptionManager = (SingleChannelManager) manager;
            Channel other = subscriptionManager.channel;
            // Promotion happens only when the manager already has a channel and that channel
            // differs from scope.
            if (!(other == null || other.equals(scope))) {
                MultiChannelManager promoted = new MultiChannelManager();
                Channel newSubscriber = subscriptionManager.channel;
                if (newSubscriber == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObserverSet observers = subscriptionManager.observerSet;
                // Each existing observer is carried over as a ChannelObserver bound to the old
                // channel, so its subscriptions survive the switch.
                ArrayList listenerAdapters = promoted.adapters;
                if (observers == null) {
                    Object observer = subscriptionManager.observer;
                    observer.getClass();
                    listenerAdapters.add(new ChannelObserver(newSubscriber, observer));
                } else {
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // Observers live in an open-addressing table whose metadata longs each hold
                    // eight control bytes. fullCapacity is the index of the last group scanned.
                    int fullCapacity = metadata.length - 2;
                    if (fullCapacity >= 0) {
                        int current = 0;
                        while (true) {
                            long ctrl = metadata[current];
                            // The constant equals 0x8080808080808080L. The test skips a group only
                            // when every control byte has its high bit set and its low bit clear.
                            if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != -9187201950435737472L) {
                                // The result is 8 for every group before the last. For the last
                                // group, current minus fullCapacity is 0, so the shift yields 1,
                                // and only 7 bytes are scanned.
                                int cellBits = 8 - (~(current - fullCapacity) >>> 31);
                                for (int offset = 0; offset < cellBits; ++offset) {
                                    // A control byte below 128 has its high bit clear, which marks
                                    // an occupied slot.
                                    if ((ctrl & 0xffL) < 128L) {
                                        Object observer2 = elements[(current << 3) + offset];
                                        listenerAdapters.add(new ChannelObserver(newSubscriber, observer2));
                                    }
                                    ctrl >>= 8;
                                }
                                if (cellBits != 8) {
                                    break;
                                }
                            }
                            if (current == fullCapacity) {
                                break;
                            }
                            ++current;
                        }
                    }
                }
                // The payload is replaced only after the new manager is flushed and the old one is
                // released, so later calls use the promoted manager.
                promoted.flush();
                subscriptionManager.release();
                payload = promoted;
            }
        }
        BaseComponent manager2 = (BaseComponent) payload;
        manager2.getClass();
        ReadObserver dependency = manager2.observerFor(scope);
        // The nested snapshot reports reads to the manager's observer for scope. The previous
        // snapshot is restored and the nested one disposed even if block throws, but flush is
        // reached only when block returns.
        SnapshotScope snapshot = Snapshots.current().takeNested(dependency);
        manager2.track(scope);
        Object value;
        try {
            SnapshotScope previous = snapshot.enter();
            try {
                value = block.compute();
            } finally {
                SnapshotScope.leave(previous);
            }
        } finally {
            snapshot.dispose();
        }
        manager2.flush();
        return value;
    }

    public void scale(float scaleX, float scaleY, long size) {
        // Scales about the pivot packed in size, with x in the high 32 bits and y in the low 32
        // bits, using separate x and y factors.
        DrawCanvas path = ((CompositeHolder) payload).canvas();
        path.translate(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
        path.scale(scaleX, scaleY);
        path.translate(-Float.intBitsToFloat((int) (size >> 32)), -Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    public void applyRotation(float rotation, float x, long size) {
        // Wraps the rotate call in the same translate-to-pivot and translate-back pair as the
        // scale methods.
        DrawCanvas path = ((CompositeHolder) payload).canvas();
        path.translate(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
        path.rotate(rotation, x);
        path.translate(-Float.intBitsToFloat((int) (size >> 32)), -Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    public void translate(float x, float y) {
        ((CompositeHolder) payload).canvas().translate(x, y);
    }

    public MultiRoleHolder(int type) {
        this.type = type;
        // Tag 15 looks up the quirk in the registry, tag 16 starts an empty long-keyed map, and
        // tag 24 uses a latch of count 1. Every other tag gets a state flow starting at false.
        switch (type) {
            case 15: {
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.instance().get(ExtraCroppingQuirk.class);
                this.payload = quirk;
                return;
            }
            case 16:
                this.payload = new LongObjectMap(null);
                return;
            case 24:
                this.payload = new CountDownLatch(1);
                return;
            default:
                this.payload = StateFlows.create(Boolean.FALSE);
                return;
        }
    }

    /**
     * The flag is ignored and payload stays null, as getInstance relies on.
     */
    public MultiRoleHolder(int type, boolean flag) {
        this.type = type;
    }

    public MultiRoleHolder(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public MultiRoleHolder(SourceConfig source, SinkConfig sink, ScopeContext scope) {
        this.type = 1;
        source.getClass();
        sink.getClass();
        scope.getClass();
        this.payload = new NotificationBuilderHolder(source, sink, scope);
    }

    public MultiRoleHolder(View payload) {
        this.type = 13;
        this.payload = payload;
        IndexedLambda node = new IndexedLambda(6, this);
        Lazies.create(SyncMode.NONE, node);
    }

    /**
     * Tag 9 wraps the context in an EncryptedStore, which the account methods use. Any other tag
     * uses the raw credentials SharedPreferences, which encryptAndStore writes to.
     */
    public MultiRoleHolder(Context context, int type) {
        this.type = type;
        switch (type) {
            case 9:
                this.payload = new EncryptedStore(context, 0);
                return;
            default:
                this.payload = context.getSharedPreferences("obtavan_internal_credentials_v1", 0);
                return;
        }
    }

    public MultiRoleHolder(float dampingRatio, float stiffness) {
        // Tag 21 holds a spring spec built from the damping ratio and stiffness.
        this.type = 21;
        this.payload = new SpringAnimSpec(dampingRatio, stiffness, 0.01f);
    }
}
