/*
 * Connects a web page to the native barcode scanner and speech recognition, and routes activity
 * results back to the shared WebBridge. handleBridgeMessage parses a JSON envelope and checks, in
 * order, the frame, the origin, the page section, the session cookie, the command name and whether
 * the command is allowed on that page. It then either reports a rejection or runs the scan,
 * speech-start or speech-stop command. onResult, chosen by kind, finishes a pending microphone
 * permission request or a scanner activity. Both paths do nothing once the bridge is closed, and
 * both read and reset the same bridge fields that the commands set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.webkit.WebView;

import com.obtavan.personal.retail.BarcodeScannerActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeBridgeHandler implements ResultListener, BridgeMessageListener {

    /**
     * Selects what onResult receives: 1 means a scanner ActivityResultData, and any other value
     * means a Boolean microphone permission grant.
     */
    public final int kind;
    public final WebBridge bridge;

    public NativeBridgeHandler(WebBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public void onResult(Object value) {
        switch (kind){
            default:
                // Every kind other than 1 falls into this branch, so the value must be a Boolean
                // or the cast throws.
                boolean granted = (Boolean) value;
                if (!this.bridge.closed) {
                    String pendingPrompt = this.bridge.pendingPrompt;
                    String pending = this.bridge.pendingIntentData;
                    int maxResults = this.bridge.maxResults;
                    List<String> pendingItems = this.bridge.pendingItems;
                    // The pending values are read into locals before resetState, so the request
                    // can still be started or reported after the bridge state is reset.
                    this.bridge.resetState();
                    // Recognition starts only when permission was granted and both a prompt and a
                    // script were pending. A denial with a pending script reports
                    // microphone_permission_denied. Any other combination sends nothing.
                    if (granted && pendingPrompt != null && pending != null) {
                        this.bridge.startVoiceRecognition(pendingPrompt, maxResults, pendingItems, pending);
                    } else if (!granted && pending != null) {
                        this.bridge.sendErrorIfPermitted("microphone_permission_denied", "برای ثبت صوتی، دسترسی میکروفون را فعال کنید.", NativeCommand.RecognizeSpeech, pending);
                    }
                }
                return;
            case 1:
                ActivityResultData result = (ActivityResultData) value;
                Intent intent = result.intent;
                if (!this.bridge.closed) {
                    // Clearing busy lets the next ScanBarcode request pass the scanner_busy check.
                    this.bridge.busy = false;
                    String script = this.bridge.lastScript;
                    ArrayList<String> queued = (ArrayList<String>) this.bridge.messageQueue.value;
                    // The completion task gets a copy of the queued entries, and the shared list
                    // is emptied so the next scan starts with an empty queue.
                    List<String> snapshot = ListUtils.snapshot(queued);
                    queued.clear();
                    // The error extras are read only when the activity returned an intent; a null
                    // intent gives a null code and a null message.
                    String errorCode = intent != null ? intent.getStringExtra("obtavan.scanner.error_code") : null;
                    String errorMessage = intent != null ? intent.getStringExtra("obtavan.scanner.error_message") : null;
                    if (script == null) {
                        this.bridge.lastScript = null;
                    } else {
                        // The completion is posted to the WebView's thread. When no script is
                        // stored, nothing is posted and the scan result is not delivered to the
                        // page.
                        this.bridge.webView.post(new ScanCompletionTask(result, errorCode, this.bridge, errorMessage, script, snapshot, 1));
                    }
                }
                return;
        }

    }

    @Override
    public void handleBridgeMessage(WebView view, BridgeMessage message, Uri origin, boolean isMainFrame, BridgeResponder responder) {
        String rawPayload = message.body();
        Context appContext = this.bridge.activity;
        // When the bridge is closed, the message is ignored and no reply is sent.
        if (!this.bridge.closed) {
            Object alreadyGrantedStatus;
            JSONObject envelope = null;
            // Payloads that are null, blank or longer than 16384 characters are not parsed, so
            // envelope stays null.
            if (rawPayload != null && !StringUtils.isBlank(rawPayload) && rawPayload.length() <= 16384) {
                Object parsed;
                try {
                    // A parse error is caught and wrapped in Failure instead of being thrown, so
                    // malformed JSON only leaves envelope null.
                    parsed = new JSONObject(rawPayload);
                } catch (final Throwable error) {
                    parsed = new Failure(error);
                }
                envelope = parsed instanceof Failure ? null : (JSONObject) parsed;
            }
            String requestType = envelope != null ? envelope.optString("type") : null;
            // A missing or blank type gives a null command. A null command matches no wireName,
            // and the resulting unsupported_command is later reported as invalid_message.
            String command = requestType != null && !StringUtils.isBlank(requestType) ? requestType : null;
            String originText = origin.toString();
            String sourceUrl = view.getUrl();
            boolean hasAccessToken = WebBridge.hasSessionCookie();
            // Only main-frame requests from the desk origin on a recognised page are accepted
            if (!isMainFrame) {
                alreadyGrantedStatus = new Rejection("subframe_rejected","درخواست فریم فرعی مجاز نیست.", false);
            }
            else {
                URI originUri = UrlRules.parseUriOrNull(originText);
                // The origin must parse, be a desk host, and have no query, no fragment, and a
                // path that is absent, empty or exactly a single slash. A bare origin passes, but
                // one with a path such as /x or any query gives origin_rejected.
                if (originUri != null && UrlRules.isDeskHost(originUri) && originUri.getRawQuery()==null && originUri.getRawFragment() == null && (originUri.getRawPath() == null || originUri.getRawPath().length() == 0 || ObjectUtils.equal(originUri.getRawPath(),"/"))) {
                    // The section and the allowed commands come from the WebView's current URL,
                    // not from the origin.
                    URI allowedPageUrl = UrlRules.safeUri(sourceUrl);
                    if (allowedPageUrl != null){
                        Section section = UrlRules.resolveSection(allowedPageUrl);
                        if (section != null) {
                            // The session cookie is checked only after the frame, origin and page
                            // checks pass. Those earlier rejections are built with retryable
                            // false, so they are never reported back to the page.
                            if (!hasAccessToken) {
                                alreadyGrantedStatus = new Rejection("session_required", "نشست ورود معتبر نیست؛ دوباره وارد شوید.", true);
                            } else {
                                NativeCommand command2 = null;
                                // Linear search over every command, comparing wireName with the
                                // message type; the first match wins.
                                Iterator iterator = NativeCommand.ALL_COMMANDS.iterator();
                                while (iterator.hasNext()) {
                                    NativeCommand candidate = (NativeCommand) iterator.next();
                                    if (candidate.wireName.equals(command)) {
                                        command2 = candidate;
                                        break;
                                    }
                                }
                                if (command2 == null) {
                                    alreadyGrantedStatus = new Rejection("unsupported_command","این فرمان Native پشتیبانی نمی\u200cشود.", true);
                                }else if (!UrlRules.isAllowedPath(allowedPageUrl, command2) ) {
                                    String allowedPageUrl2 = "";

                                    // Each of the three handled ordinals gets its own not-allowed
                                    // message. Any other ordinal calls Invariants.fail and returns
                                    // without replying.
                                    switch (command2.ordinal()) {
                                        case 0:
                                            allowedPageUrl2 = "اسکن بارکد در صفحه فعلی مجاز نیست.";
                                            break;
                                        case 1:
                                            allowedPageUrl2 = "ثبت صوتی در صفحه فعلی مجاز نیست.";
                                            break;
                                        case 2:
                                            allowedPageUrl2 = "توقف ثبت صوتی در صفحه فعلی مجاز نیست.";
                                            break;
                                        default:
                                            Invariants.fail();
                                            return;
                                    }
                                    alreadyGrantedStatus = new Rejection("command_not_allowed",allowedPageUrl2, true);
                                }else alreadyGrantedStatus = new CommandRequest(command2, section);
                            }
                        }
                        else {
                            alreadyGrantedStatus = new Rejection("page_rejected","این قابلیت در صفحه فعلی Acme Panel مجاز نیست.", false);
                        }
                    }
                    else {
                        alreadyGrantedStatus = new Rejection("page_rejected","این قابلیت در صفحه فعلی Acme Panel مجاز نیست.", false);
                    }
                }
                else {
                    alreadyGrantedStatus = new Rejection("origin_rejected","مبدأ درخواست معتبر نیست.", false);
                }
            }
            if (alreadyGrantedStatus instanceof CommandRequest) {
                if (envelope == null) bridge.sendError("invalid_message","ساختار درخواست Native معتبر نیست.");
                else {
                    // The page URL, filtered by toAllowedUrl, is the key used for replies and for
                    // matching a later stop request. When it is null, the command is dropped
                    // without any reply.
                    String lastJsString = UrlRules.toAllowedUrl(view.getUrl());
                    if (lastJsString != null) {
                        CommandRequest commandRequest = (CommandRequest) alreadyGrantedStatus;
                        NativeCommand activeCommand = commandRequest.command;
                        switch (activeCommand.ordinal()) {
                            case 0: {
                                JSONObject payload2 = envelope.optJSONObject("payload");
                                if (payload2 == null) {
                                    payload2 = new JSONObject();
                                }
                                // The scanner checks run in order: first busy gives scanner_busy,
                                // then a missing camera feature gives camera_unavailable.
                                boolean isScannerActive = bridge.busy;
                                String errorMsg;
                                if (isScannerActive) {
                                    errorMsg = "اسکنر هم\u200cاکنون باز است.";
                                    bridge.sendErrorIfPermitted("scanner_busy", errorMsg, NativeCommand.ScanBarcode, lastJsString);
                                } else if (!appContext.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                                    errorMsg = "دوربین روی این دستگاه در دسترس نیست.";
                                    bridge.sendErrorIfPermitted("camera_unavailable", errorMsg, NativeCommand.ScanBarcode, lastJsString);
                                } else {
                                    ((ArrayList<String>) bridge.messageQueue.value).clear();
                                    bridge.busy = true;
                                    bridge.lastScript = lastJsString;
                                    Intent intent = new Intent(appContext, BarcodeScannerActivity.class);
                                    // continuous defaults to false when the payload omits it. The
                                    // bridge's uiPoster is passed along as the receiver extra.
                                    intent.putExtra("obtavan.scanner.continuous", payload2.optBoolean("continuous", false));
                                    intent.putExtra("obtavan.scanner.receiver", bridge.uiPoster);
                                    try {
                                        ActivityLauncher scanLauncher = bridge.primaryTimer;
                                        // A missing launcher is turned into an exception so that
                                        // the catch below undoes busy, the queue and lastScript,
                                        // and reports camera_start_failed.
                                        if (scanLauncher == null) {
                                            throw new IllegalStateException("Scanner ActivityResult launcher is not registered.");
                                        }

                                        scanLauncher.launch(intent);
                                    } catch (final RuntimeException error) {
                                        bridge.busy = false;
                                        ((ArrayList<String>) bridge.messageQueue.value).clear();
                                        bridge.lastScript = null;
                                        bridge.sendErrorIfPermitted("camera_start_failed", "راه\u200cاندازی اسکنر انجام نشد.", NativeCommand.ScanBarcode, lastJsString);
                                    }
                                }
                                break;
                            }
                            case 1: {
                                JSONObject payload2 = envelope.optJSONObject("payload");
                                if (payload2 == null) payload2 = new JSONObject();
                                String requestedScript = lastJsString;
                                SpeechRecognitionHelper speechSession = bridge.speechSession;
                                // A running speech session or a start that is still waiting on
                                // permission both count as busy.
                                if (speechSession != null || bridge.pendingPrompt != null) {
                                    bridge.sendErrorIfPermitted("speech_busy", "تشخیص صدا هم\u200cاکنون در حال اجرا است.", NativeCommand.RecognizeSpeech, requestedScript);
                                } else {
                                    String prompt;
                                    // Section ordinals 0 and 1 each have a default prompt. Any
                                    // other section calls Invariants.fail and no reply is sent.
                                    switch (commandRequest.section.ordinal()) {
                                        case 0:
                                            prompt = "خرج، درآمد یا عملیات مالی را بگویید";
                                            break;
                                        case 1:
                                            prompt = "نام و تعداد کالاها را بگویید";
                                            break;
                                        default:
                                            Invariants.fail();
                                            return;
                                    }
                                    String requestedPrompt = payload2.optString("prompt", prompt);
                                    // Prompt is trimmed and cut to 160 characters
                                    String cleanedPrompt = StringUtils.truncate(160, StringUtils.trim(requestedPrompt).toString());
                                    // A payload prompt replaces the default only when it is not
                                    // blank after trimming. A prompt that is blank or only spaces
                                    // keeps the section default.
                                    if (!StringUtils.isBlank(cleanedPrompt)) {
                                        prompt = cleanedPrompt;
                                    }
                                    // max_results defaults to 5 and is clamped to the range 1 to
                                    // 5, so 0 becomes 1 and 9 becomes 5.
                                    int maxResults = ClampUtils.clamp(payload2.optInt("max_results", 5), 1, 5);
                                    JSONArray arr = payload2.optJSONArray("biasing_strings");
                                    List<String> items;
                                    if (arr == null) {
                                        items = EmptyValues.LIST;
                                    } else {
                                        GrowableList collected = CollectionUtils.newList();
                                        // Only the first 64 array entries are read. Each one is
                                        // trimmed and blank ones are dropped, so 70 entries with 3
                                        // blanks among the first 64 give 61 strings.
                                        int limit = Math.min(arr.length(), 64);
                                        for (int i = 0; i < limit; i++) {
                                            String entry = StringUtils.trim(arr.optString(i)).toString();
                                            if (!StringUtils.isBlank(entry)) {
                                                collected.add(entry);
                                            }
                                        }
                                        GrowableList built = CollectionUtils.build(collected);
                                        items = BiasingStrings.freeze(built);
                                    }
                                    // 0 is PackageManager.PERMISSION_GRANTED. With permission
                                    // already held, recognition starts immediately.
                                    if (PermissionUtils.checkSelfPermission(appContext, "android.permission.RECORD_AUDIO") == 0) {
                                        bridge.startVoiceRecognition(prompt, maxResults, items, requestedScript);
                                    } else {
                                        // The request is parked on the bridge so that the
                                        // permission result, delivered to onResult with a kind
                                        // other than 1, can start recognition with the same
                                        // values.
                                        bridge.pendingPrompt = prompt;
                                        bridge.pendingIntentData = requestedScript;
                                        bridge.maxResults = maxResults;
                                        bridge.pendingItems = items;
                                        try {
                                            ActivityLauncher permissionLauncher = bridge.secondaryTimer;
                                            if (permissionLauncher == null) {
                                                throw new IllegalStateException("Audio permission ActivityResult launcher is not registered.");
                                            }

                                            permissionLauncher.launch("android.permission.RECORD_AUDIO");
                                        } catch (final RuntimeException error) {
                                            // If the launch fails, the parked request is cleared
                                            // so later starts are not reported as speech_busy, and
                                            // microphone_permission_failed is sent.
                                            bridge.resetState();
                                            bridge.sendErrorIfPermitted("microphone_permission_failed", "درخواست دسترسی میکروفون انجام نشد.", NativeCommand.RecognizeSpeech, requestedScript);
                                        }
                                    }
                                }
                                break;
                            }
                            case 2: {
                                // A stop from the page whose start is still waiting on permission
                                // cancels that pending start and answers speech_not_started.
                                boolean awaitingPermission = ObjectUtils.equal(bridge.pendingIntentData, lastJsString);
                                String errorMsg;
                                NativeCommand userChoice = NativeCommand.StopSpeech;
                                if (awaitingPermission) {
                                    bridge.resetState();
                                    errorMsg = "تشخیص صدا هنوز شروع نشده است.";
                                    bridge.sendErrorIfPermitted("speech_not_started", errorMsg, userChoice, lastJsString);
                                } else {
                                    SpeechRecognitionHelper speechSession2 = bridge.speechSession;
                                    // Only the page recorded in bridge.query, and only while a
                                    // session exists, can stop recognition; otherwise the answer
                                    // is speech_not_active.
                                    if (ObjectUtils.equal(bridge.query, lastJsString) && speechSession2 != null) {
                                        SpeechStopTimeout timeoutTask = speechSession2.timeoutRunnable;
                                        Handler handler = speechSession2.handler;
                                        // Called off the main thread, this only logs a warning and
                                        // returns without replying to the page.
                                        if (!ObjectUtils.equal(Looper.myLooper(), Looper.getMainLooper())) {
                                            Logger.warn("SpeechRecognizer must be stopped on the main thread.");
                                            return;
                                        }

                                        SpeechRecognizer recognizer = speechSession2.recognizer;
                                        // A session without a recognizer, or one already marked
                                        // finished, cannot be stopped, so speech_stop_failed is
                                        // reported.
                                        if (recognizer == null || speechSession2.finished) {
                                            bridge.sendErrorIfPermitted("speech_stop_failed", "توقف تشخیص صدا انجام نشد؛ دوباره تلاش کنید.", userChoice, lastJsString);
                                        } else {
                                            speechSession2.partialEnabled = true;
                                            // Restart the stop timeout before asking the recognizer to stop
                                            handler.removeCallbacks(timeoutTask);
                                            // The timeout task is posted to run 6000 ms from now,
                                            // after any earlier posting of it has been removed.
                                            handler.postDelayed(timeoutTask, 6000L);
                                            try {
                                                recognizer.stopListening();
                                            } catch (final RuntimeException error) {
                                                // A RuntimeException from stopListening ends the
                                                // session through fail with speech_stop_failed.
                                                speechSession2.fail("speech_stop_failed", "توقف تشخیص صدا انجام نشد؛ دوباره تلاش کنید.");
                                            }
                                        }
                                    } else {
                                        errorMsg = "تشخیص صدای فعالی برای توقف وجود ندارد.";
                                        bridge.sendErrorIfPermitted("speech_not_active", errorMsg, userChoice, lastJsString);
                                    }
                                }
                                break;
                            }
                            default:
                                Invariants.fail();
                                return;
                        }
                    }
                }
            }
            else {
                // Every status is either a CommandRequest or a Rejection. Anything else calls
                // Invariants.fail.
                if (!(alreadyGrantedStatus instanceof Rejection)) {
                    Invariants.fail();
                    return;
                }
                Rejection currentCheck = (Rejection) alreadyGrantedStatus;
                // Only retryable rejections are sent to the page: session_required,
                // unsupported_command and command_not_allowed.
                if (currentCheck.retryable) {
                    String code = currentCheck.code;
                    // A message without a usable type is reported as invalid_message rather than
                    // unsupported_command.
                    if (code.equals("unsupported_command") && command == null) {
                        bridge.sendError("invalid_message", "ساختار درخواست Native معتبر نیست.");
                    }else {
                        bridge.sendError(code, currentCheck.message);
                    }
                }
            }
        }
    }

}
