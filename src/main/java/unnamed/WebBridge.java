/*
 * Connects a WebView page to native Android features. It decides whether a request from the page
 * is permitted, pushes events back into the page as evaluated JavaScript, and starts speech
 * recognition whose results return through callbacks. The closed flag gates this: once close()
 * sets it, isPermitted and dispatchEvent do nothing, and the timers, speech session and page
 * interface are released.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Bridge between the web view and the native application. */
public class WebBridge {
    /**
     * Process-wide counter that gives each bridge a distinct id string: "1" for the first
     * instance, "2" for the next.
     */
    public static final AtomicLong ids = new AtomicLong(0L);

    public final String bridgeId = String.valueOf(ids.incrementAndGet());

    public final BaseActivity activity;
    public final WebView webView;
    public SpeechRecognitionHelper speechSession;
    public final WrappedValueHolder messageQueue = new WrappedValueHolder(5);
    public TimerHandle primaryTimer;
    public TimerHandle secondaryTimer;
    public String pendingPrompt;
    public String pendingIntentData;
    public String query;
    public int maxResults = 5;
    public List pendingItems = EmptyList.INSTANCE;
    /**
     * The Handler is bound to the main looper, so anything it runs executes on the UI thread.
     */
    public final UiPoster uiPoster = new UiPoster(this, new Handler(Looper.getMainLooper()));
    public String lastScript;
    /**
     * Set only by close() and never cleared, so a closed bridge stays closed.
     */
    public boolean closed;
    public boolean bridgeAttached;
    public boolean busy;

    public WebBridge(BaseActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public static boolean hasSessionCookie() {
        String cookies;
        try {
            CookieManager cm = CookieManager.getInstance();
            cookies = cm.getCookie("https://app.example");
        } catch (Throwable e) {
            cookies = null;
        }
        return UrlRules.hasSessionCookie(cookies);
    }

    public final boolean isPermitted(Feature requiredFeature, String senderUrl) {
        // Checks run in order: closed, then the sender URL against the allowed form of the current
        // page URL, then a parseable URI whose path allows the feature, and last the session
        // cookie. The first failing step returns false.
        if (closed) {
            return false;
        }
        String current = webView.getUrl();
        if (!ObjectUtils.equals(senderUrl, UrlRules.toAllowedUrl(current))) {
            return false;
        }
        URI uri = UrlRules.safeUri(webView.getUrl());
        if (uri == null) return false;
        if (!UrlRules.isAllowedPath(uri, requiredFeature)) return false;
        return hasSessionCookie();
    }

    public final void resetState() {
        // Restores the request fields to their initial values. query, the timers and the speech
        // session are left for close().
        pendingPrompt = null;
        pendingIntentData = null;
        maxResults = 5;
        pendingItems = EmptyList.INSTANCE;
    }

    public final void close() {
        // A second call returns at once, so teardown runs only once.
        if (closed) return;
        closed = true;
        resetState();
        query = null;
        ((ArrayList) messageQueue.value).clear();
        lastScript = null;
        SpeechRecognitionHelper session = speechSession;
        if (session != null) {
            session.reset();
        }
        speechSession = null;
        TimerHandle primary = primaryTimer;
        if (primary != null) {
            primary.cancel();
        }
        primaryTimer = null;
        TimerHandle secondary = secondaryTimer;
        if (secondary != null) {
            secondary.cancel();
        }
        secondaryTimer = null;
        // The page interface is removed only when it was attached and the listener feature is
        // enabled. bridgeAttached is cleared either way.
        if (bridgeAttached && FeatureFlags.isEnabled("WEB_MESSAGE_LISTENER")) {
            WebViewHelper.removeInterface(webView, "ObtavanNativeBridge");
        }
        bridgeAttached = false;
    }

    /**
     * Without the WebView's message listener the page cannot reach the bridge, so it is closed at once
     * and sends nothing.
     */
    public final void installFallback() {
        android.util.Log.w("Obtavan", "WEB_MESSAGE_LISTENER is not supported; the native bridge stays off.");
        close();
    }

    /**
     * Checks only that the current page has an allowed route, with no sender URL, feature or
     * session cookie (session_required is sent when there is none). Otherwise the error is dropped
     * silently.
     */
    public final void sendError(String code, String message) {
        URI uri = UrlRules.safeUri(webView.getUrl());
        if ((uri != null ? UrlRules.resolveSection(uri) : null) != null) {
            dispatchEvent(EventType.NativeError, ErrorPayload.build(code, message));
        }
    }

    public final void sendErrorIfPermitted(String code, String message, Feature feature, String senderUrl) {
        // Unlike sendError, this requires the full isPermitted check for the given feature and
        // sender.
        if (!isPermitted(feature, senderUrl)) return;
        dispatchEvent(EventType.NativeError, ErrorPayload.build(code, message));
    }

    public final void dispatchEvent(EventType type, String json) {
        if (closed) return;
        String fn;
        // The switch uses the enum ordinal, so reordering the EventType constants changes which
        // page function is called. An unknown ordinal is logged and nothing is sent.
        switch (type.ordinal()) {
            case 0: {
                fn = "onBarcodeScanned";
                break;
            }
            case 1: {
                fn = "onBarcodeScannerClosed";
                break;
            }
            case 2: {
                fn = "onVoiceResult";
                break;
            }
            case 3: {
                fn = "onNativeError";
                break;
            }
            default: {
                Logger.unreachable();
                return;
            }
        }
        // Each UTF-16 unit becomes four hex digits so the payload is safe inside the script literal.
        StringBuilder sb = new StringBuilder(json.length() * 4);
        for (int pos = 0; pos < json.length(); pos++) {
            int cp = json.charAt(pos);
            StringUtils.checkRadix(16);
            // Each UTF-16 unit is at most ffff, so padding to four digits keeps a fixed width: '{'
            // (7b) becomes "007b". Surrogate halves are encoded separately and rejoined by
            // fromCharCode in the page.
            sb.append(StringUtils.padLeft(4, Integer.toString(cp, 16)));
        }
        String encoded = sb.toString();
        // The page decodes h four digits at a time back into the JSON text, calls the named
        // function on its app object only if that function exists, and swallows any error thrown
        // there.
        String script = ScriptTemplate.build(
                new StringBuilder("(function(){try{var h='").append(encoded)
                        .append("',j='';" +
                                "for(var i=0;i<h.length;i+=4){j+=String.fromCharCode(parseInt(h.slice(i,i+4),16));}" +
                                "var a=window.ObtavanApp;if(a&&typeof a.")
                        .append(fn).append("==='function'){a."),
                fn,
                "(JSON.parse(j));}}catch(_){}})();"
        );
        // WebView script evaluation must happen on the UI thread, so the script is handed to
        // runOnUiThread.
        activity.runOnUiThread(new EvalTask(8, this, script));
    }

    public final void startVoiceRecognition(String prompt, int maxResults, List biasPhrases, String senderUrl) {
        if (!isPermitted(Feature.RecognizeSpeech, senderUrl)) return;
        // The sender URL is remembered in query only after the speech permission check passes.
        query = senderUrl;
        SpeechRecognitionHelper helper = new SpeechRecognitionHelper(
                activity,
                new DispatchFunction2(25, this),
                new ErrorCallback(10, this)
        );
        speechSession = helper;
        // SpeechRecognizer must be used from the main thread. This check comes after speechSession
        // is assigned, so a failed check still leaves the new helper there for close() to reset.
        if (!ObjectUtils.equals(Looper.myLooper(), Looper.getMainLooper())) {
            Failures.illegalState("SpeechRecognizer must be started on the main thread.");
            return;
        }
        helper.reset();
        helper.finished = false;
        helper.fallbackUsed = false;
        helper.partialEnabled = false;
        helper.partialText = "";
        helper.intent = null;
        // Clamped to the range 1 to 5, so 0 becomes 1 and 9 becomes 5.
        helper.maxResults = Ranges.coerceIn(maxResults, 1, 5);
        boolean onDeviceAvailable;
        // On-device availability can only be queried from API 31. Earlier versions, or any
        // exception, count as unavailable.
        if (Build.VERSION.SDK_INT >= 31) {
            Boolean onDevice;
            try {
                onDevice = SpeechRecognizer.isOnDeviceRecognitionAvailable(activity);
            } catch (Throwable e) {
                onDevice = Boolean.FALSE;
            }
            onDeviceAvailable = onDevice;
        } else {
            onDeviceAvailable = false;
        }
        boolean available;
        try {
            available = SpeechRecognizer.isRecognitionAvailable(activity);
        } catch (Throwable e) {
            available = false;
        }
        // retryAllowed records whether the default recognizer exists, even when the on-device one
        // will be used.
        helper.retryAllowed = available;
        if (!onDeviceAvailable && !available) {
            helper.fail("speech_unavailable",
                    "\u0633\u0631\u0648\u06cc\u0633 \u062a\u0628\u062f\u06cc\u0644 \u0635\u062f\u0627 \u0628\u0647 \u0645\u062a\u0646 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
            return;
        }
        // Prefer the on-device recognizer and fall back to the default one.
        SpeechRecognizer recognizer = null;
        // recognizer stays null when on-device creation fails, which falls through to creating the
        // default recognizer.
        if (onDeviceAvailable && Build.VERSION.SDK_INT >= 31) {
            try {
                recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(activity);
            } catch (Throwable e) {
                recognizer = null;
            }
        }
        if (recognizer != null) {
            helper.onDevice = true;
        } else {
            helper.onDevice = false;
            try {
                recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            } catch (Throwable e) {
                recognizer = null;
            }
        }
        helper.recognizer = recognizer;
        if (recognizer == null) {
            helper.fail("speech_unavailable",
                    "\u0633\u0631\u0648\u06cc\u0633 \u062a\u0628\u062f\u06cc\u0644 \u0635\u062f\u0627 \u0628\u0647 \u0645\u062a\u0646 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
            return;
        }
        recognizer.setRecognitionListener(helper);
        // The 15000 ms timeout is posted before startListening, so it is already pending even if
        // starting throws below.
        helper.handler.postDelayed(helper.timeoutRunnable, 15000L);
        try {
            // The prompt is trimmed and cut to at most 160 characters, and a blank result uses the
            // built-in default prompt.
            String spokenPrompt = StringUtils.take(160, StringUtils.trim(prompt).toString());
            if (StringUtils.isBlank(spokenPrompt)) {
                spokenPrompt = "\u0646\u0627\u0645 \u0648 \u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0644\u0627\u0647\u0627 \u0631\u0627 \u0628\u06af\u0648\u06cc\u06cc\u062f";
            }
            ArrayList hints = SpeechHints.collect(spokenPrompt, biasPhrases);
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // The fa-IR tag is used for both the requested and the preferred language.
            intent.putExtra("android.speech.extra.LANGUAGE", "fa-IR");
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "fa-IR");
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", false);
            intent.putExtra("android.speech.extra.PROMPT", spokenPrompt);
            intent.putExtra("android.speech.extra.MAX_RESULTS", helper.maxResults);
            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
            // Biasing strings are only supported from API 33 and are skipped when there are no
            // hints.
            if (Build.VERSION.SDK_INT >= 33 && !hints.isEmpty()) {
                intent.putStringArrayListExtra("android.speech.extra.BIASING_STRINGS", hints);
            }
            helper.intent = intent;
            SpeechRecognizer current = helper.recognizer;
            if (current != null) {
                current.startListening(intent);
            }
        } catch (SecurityException e) {
            // SecurityException is caught before its superclass RuntimeException, so a microphone
            // denial gets its own code. Any other runtime failure reports speech_client_error.
            helper.fail("microphone_permission_denied",
                    "\u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
        } catch (RuntimeException e) {
            helper.fail("speech_client_error",
                    "\u0631\u0627\u0647\u200c\u0627\u0646\u062f\u0627\u0632\u06cc \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.");
        }
    }
}
