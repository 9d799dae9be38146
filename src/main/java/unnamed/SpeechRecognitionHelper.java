/*
 * Turns the callbacks of an Android SpeechRecognizer into one outcome: a RecognitionResult passed
 * to callback, or a code and message passed to listener. Results and errors end in deliverResults
 * or fail. Both set finished, after which every callback returns at once, and both release the
 * recognizer. Partial hypotheses are kept in partialText and become the fallback text when final
 * results are blank, or when an error arrives with partialEnabled set. An on-device session that
 * hits a server-type error may restart once on the system recognizer with the same intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class SpeechRecognitionHelper implements RecognitionListener {
    /**
     * These are the error codes that may trigger the single switch from the on-device recognizer
     * to the system recognizer in onError.
     */
    public static final Set<Integer> SERVER_ERROR_CODES = ArrayUtil.setOf(new Integer[]{
            SpeechRecognizer.ERROR_SERVER,
            SpeechRecognizer.ERROR_TOO_MANY_REQUESTS,
            SpeechRecognizer.ERROR_SERVER_DISCONNECTED,
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED,
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE
    });

    public final Context context;
    public final DispatchFunction2 callback;
    public final FailureListener listener;
    public final Handler handler;
    /**
     * It is posted 15 seconds after the fallback recognizer starts, and release always removes it.
     */
    public final SpeechRunnable timeoutRunnable = new SpeechRunnable(this, 1);

    public SpeechRecognizer recognizer;
    public Intent intent;
    /**
     * It is true while the on-device recognizer is in use. onError sets it false on fallback, and
     * deliverResults reads it to pick the reported engine.
     */
    public boolean onDevice;
    public boolean partialEnabled;
    /**
     * Set once the system fallback has been tried, so a second server error fails instead of
     * retrying.
     */
    public boolean fallbackUsed;
    /**
     * Once true, results, partials and errors are all ignored, and fail and deliverResults do
     * nothing.
     */
    public boolean finished;
    public boolean retryAllowed;
    /**
     * Holds the latest normalized partial hypothesis, or empty when none is usable; each partial
     * callback overwrites it.
     */
    public String partialText = "";
    /**
     * Requested number of ranked candidates; deliverResults clamps it to 1..5.
     */
    public int maxResults = 5;

    public SpeechRecognitionHelper(Context context, DispatchFunction2 callback, FailureListener listener) {
        // getClass() makes a null context throw NullPointerException here rather than later.
        context.getClass();
        this.context = context;
        this.callback = callback;
        this.listener = listener;
        // Bound to the main looper, which the timeout posting and reset's cross-thread path rely
        // on.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void reset() {
        // Teardown runs directly only on the main thread; from any other thread a SpeechRunnable
        // is posted to the main handler instead.
        if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            finished = true;
            release(true);
            intent = null;
            partialText = "";
        } else {
            SpeechRunnable runnable = new SpeechRunnable(this, 0);
            handler.post(runnable);
        }
    }

    public final void fail(String code, String message) {
        // The finished check makes the listener hear at most one failure, and never one after a
        // delivered result.
        if (finished) return;
        finished = true;
        // release(true) cancels the running recognizer before destroying it.
        release(true);
        intent = null;
        listener.onFailure(code, message);
    }

    public final void deliverResults(List list, float[] fs, String fallback) {
        if (finished) return;

        int max = maxResults;
        fallback.getClass();
        // For example, a maxResults of 0 gives a limit of 1, and 8 gives 5.
        int limit = RangeUtils.coerceIn(max, 1, 5);

        BuildableList deduped = CollectionUtils.newListBuilder();
        deduped.addAll(list);

        // The fallback text is only added when every hypothesis is blank.
        boolean allBlank = true;
        Iterator items = list.iterator();
        while (items.hasNext()) {
            if (!StringUtils.isBlank((String) items.next())) {
                allBlank = false;
                break;
            }
        }
        // An empty list also counts as all blank, so onError's EmptyResultList call gets the
        // partial text as its only candidate.
        if (allBlank) {
            if (!StringUtils.isBlank(fallback)) {
                deduped.add(fallback);
            }
        }

        BuildableList uniqueTexts = CollectionUtils.build(deduped);

        LinkedHashMap map = new LinkedHashMap();
        ListIterator iterator = uniqueTexts.listIterator(0);
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which throwIndexOverflow reports.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            // Each hypothesis is trimmed, passed through StringUtils.truncate with 500, and
            // normalized. A blank normalized text drops the hypothesis but still advances index,
            // so scores stay aligned with list positions.
            String text = StringUtils.truncate(500, StringUtils.trim((String) item).toString());
            String normalized = TextNormalizer.normalize(text);
            if (!StringUtils.isBlank(normalized)) {
                Double newConf = null;
                if (fs != null) {
                    Float conf = null;
                    // A score is taken from the same position in fs only when that position
                    // exists; otherwise the confidence stays null.
                    if (index >= 0 && index < fs.length) {
                        conf = fs[index];
                    }
                    if (conf != null) {
                        float floatValue = conf.floatValue();
                        // NaN, infinities and negative scores are rejected, because NaN fails
                        // every comparison and the abs test excludes infinity. With fs = {0.9f,
                        // -1f}, the first candidate gets 0.9 and the second gets null.
                        if (!(Math.abs(floatValue) <= Float.MAX_VALUE && floatValue >= 0.0f)) {
                            conf = null;
                        }
                        if (conf != null) {
                            newConf = Double.valueOf(conf.floatValue());
                        }
                    }
                }

                RecognitionCandidate candidate = new RecognitionCandidate(text, normalized, newConf, index);
                RecognitionCandidate existing = (RecognitionCandidate) map.get(normalized);
                // Hypotheses with the same normalized text are merged, treating a null confidence
                // as negative infinity. The higher confidence wins, and on a tie the earlier index
                // stays. For example, index 0 with null followed by index 1 with 0.7 keeps index
                // 1.
                if (existing != null) {
                    double newConfValue = newConf != null ? newConf : Double.NEGATIVE_INFINITY;
                    Double existingConf = existing.confidence;
                    double existingConfValue = existingConf != null ? existingConf : Double.NEGATIVE_INFINITY;
                    if (newConfValue > existingConfValue || (newConfValue == existingConfValue && index < existing.index)) {
                        map.put(normalized, candidate);
                    }
                } else {
                    map.put(normalized, candidate);
                }
            }
            index = nextIndex;
        }

        Collection values = map.values();
        values.getClass();
        Iterable iterable = (Iterable) values;

        SelectorComparator selector = new SelectorComparator(12, null);
        // The merged candidates come out of the LinkedHashMap in first-seen order. They are sorted
        // with the nested SelectorComparator and cut to limit entries, and the first one becomes
        // best.
        List ranked = ListUtils.take(ListUtils.sortedWith(iterable, new SelectorComparator(3, selector)), limit);

        RecognitionCandidate best = (RecognitionCandidate) ListUtils.firstOrNull(ranked);
        // No candidate at all, as when every hypothesis and the fallback are blank, ends as a
        // speech_empty failure.
        if (best == null || StringUtils.isBlank(best.normalizedText)) {
            fail("speech_empty",
                    "\u0645\u062a\u0646\u06cc \u0627\u0632 \u0635\u062f\u0627\u06cc \u0634\u0645\u0627 \u062a\u0634\u062e\u06cc\u0635 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f.");
            return;
        }

        String finalText = best.normalizedText;
        String displayText = best.text;
        Double confidence = best.confidence;
        // A fallback in onError clears onDevice before restarting, so results from the system
        // recognizer are labelled AndroidSystem.
        RecognitionEngine source = onDevice ? RecognitionEngine.AndroidOnDevice : RecognitionEngine.AndroidSystem;
        // A non-blank partial text travels in the result even when a final hypothesis won.
        String finalJoin = !StringUtils.isBlank(fallback) ? fallback : null;

        RecognitionResult result = new RecognitionResult(finalText, displayText, confidence, source, ranked, finalJoin);

        // finished is set and the recognizer released before callback runs, so recognizer
        // callbacks that arrive later are ignored.
        finished = true;
        release(false);
        intent = null;

        callback.invoke(result);
    }

    public final void release(boolean cancel) {
        handler.removeCallbacks(timeoutRunnable);
        // The field is cleared before cancel and destroy, so nothing reached from them sees the
        // old recognizer. Exceptions from either call are swallowed, so teardown always completes.
        SpeechRecognizer e = recognizer;
        recognizer = null;
        if (cancel && e != null) {
            try {
                e.cancel();
            } catch (Throwable t) {
            }
        }
        if (e != null) {
            try {
                e.destroy();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Like the other empty callbacks, this one does nothing; only results, partials and errors
     * decide the outcome.
     */
    @Override

    public final void onBeginningOfSpeech() {
    }

    @Override

    public final void onBufferReceived(byte[] buffer) {
    }

    @Override

    public final void onEndOfSpeech() {
    }

    @Override

    public final void onError(int error) {
        if (finished) return;

        Log.w("Sampleapp", "[retail-speech] code=".concat("recognizer_error_" + error));

        // With partial results enabled, an error never retries. A blank partial text fails as
        // speech_empty; otherwise the partial text is delivered as the result with no scores.
        if (partialEnabled) {
            if (StringUtils.isBlank(partialText)) {
                fail("speech_empty",
                        "\u0639\u0628\u0627\u0631\u062a \u0642\u0627\u0628\u0644 \u062a\u0634\u062e\u06cc\u0635\u06cc \u0634\u0646\u06cc\u062f\u0647 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            } else {
                deliverResults(EmptyResultList.INSTANCE, null, partialText);
            }
            return;
        }

        // The system fallback is tried at most once and only from on-device mode. It also needs
        // retryAllowed, an error code in SERVER_ERROR_CODES and a still-held intent.
        boolean allowFallback = onDevice && !fallbackUsed && retryAllowed;
        if (allowFallback && SERVER_ERROR_CODES.contains(error)) {
            Intent pendingIntent = intent;
            if (pendingIntent != null) {
                fallbackUsed = true;
                // The old recognizer is destroyed without cancel, and onDevice is turned off
                // before the new one starts.
                release(false);
                onDevice = false;

                Object created;
                try {
                    created = SpeechRecognizer.createSpeechRecognizer(context);
                } catch (Throwable t) {
                    // A creation failure is captured instead of thrown, which leaves newRecognizer
                    // null, so the original error is reported below.
                    created = new CaughtFailure(t);
                }

                SpeechRecognizer newRecognizer = (SpeechRecognizer) (created instanceof CaughtFailure ? null : created);
                if (newRecognizer != null) {
                    recognizer = newRecognizer;
                    newRecognizer.setRecognitionListener(this);
                    Runnable runnable = timeoutRunnable;
                    // The timeout is posted before startListening. If starting throws,
                    // release(true) removes it again and the original error falls through to the
                    // mapping.
                    handler.postDelayed(runnable, 15000L);
                    try {
                        newRecognizer.startListening(pendingIntent);
                        return;
                    } catch (RuntimeException e) {
                        Log.w("Sampleapp", "[retail-speech] code=system_fallback_start_failed");
                        release(true);
                    }
                }
            }
        }

        // Maps the platform error to a failure code and message. Busy and too-many-requests share
        // speech_busy, both network errors share speech_network_error, and any other code gives
        // speech_unknown_error.
        Cookie messageInfo = switch (error) {
            case SpeechRecognizer.ERROR_AUDIO -> new Cookie("speech_audio_error", "\u062f\u0631 \u0636\u0628\u0637 \u0635\u062f\u0627 \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f.");
            case SpeechRecognizer.ERROR_CLIENT -> new Cookie("speech_client_error", "\u0641\u0631\u0627\u06cc\u0646\u062f \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f.");
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> new Cookie("microphone_permission_denied", "\u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
            case SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> new Cookie("speech_network_error", "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0627\u06cc \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
            case SpeechRecognizer.ERROR_NO_MATCH -> new Cookie("speech_no_match", "\u0639\u0628\u0627\u0631\u062a \u0642\u0627\u0628\u0644 \u062a\u0634\u062e\u06cc\u0635\u06cc \u0634\u0646\u06cc\u062f\u0647 \u0646\u0634\u062f.");
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> new Cookie("speech_timeout", "\u0635\u062f\u0627\u06cc\u06cc \u0634\u0646\u06cc\u062f\u0647 \u0646\u0634\u062f.");
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> new Cookie("speech_busy", "\u0633\u0631\u0648\u06cc\u0633 \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            case SpeechRecognizer.ERROR_SERVER -> new Cookie("speech_server_error", "\u0633\u0631\u0648\u06cc\u0633 \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u0645\u0648\u0642\u062a\u0627\u064b \u067e\u0627\u0633\u062e \u0646\u0645\u06cc\u200c\u062f\u0647\u062f.");
            case SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> new Cookie("speech_service_disconnected", "\u0633\u0631\u0648\u06cc\u0633 \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u0642\u0637\u0639 \u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            case SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> new Cookie("speech_busy", "\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u0632\u06cc\u0627\u062f \u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            case SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> new Cookie("speech_language_not_supported", "\u0632\u0628\u0627\u0646 \u0641\u0627\u0631\u0633\u06cc \u062a\u0648\u0633\u0637 \u0633\u0631\u0648\u06cc\u0633 \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.");
            case SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> new Cookie("speech_language_unavailable", "\u0645\u062f\u0644 \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627\u06cc \u0641\u0627\u0631\u0633\u06cc \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
            default -> new Cookie("speech_unknown_error", "\u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.");
        };

        fail((String) messageInfo.first, (String) messageInfo.second);
    }

    @Override

    public final void onEvent(int eventType, Bundle params) {
    }

    @Override

    public final void onPartialResults(Bundle bundle) {
        if (finished) return;
        String text = null;
        // Only the first non-blank hypothesis is kept, after normalizing. A null bundle, a missing
        // list or an all-blank list resets partialText to empty.
        if (bundle != null) {
            ArrayList matches = bundle.getStringArrayList("results_recognition");
            if (matches != null) {
                for (Object element : matches) {
                    String item = (String) element;
                    item.getClass();
                    if (!StringUtils.isBlank(item)) {
                        text = item;
                        break;
                    }
                }
                if (text != null) {
                    text = TextNormalizer.normalize(text);
                }
            }
        }
        partialText = text != null ? text : "";
    }

    @Override

    public final void onReadyForSpeech(Bundle params) {
    }

    @Override

    public final void onResults(Bundle bundle) {
        if (finished) return;
        List results = null;
        if (bundle != null) {
            results = bundle.getStringArrayList("results_recognition");
        }
        if (results == null) {
            results = EmptyResultList.INSTANCE;
        }
        // A null bundle gives an empty list and no scores, so the outcome then rests on
        // partialText alone.
        float[] confidenceScores = bundle != null ? bundle.getFloatArray("confidence_scores") : null;
        String currentPartial = partialText;
        deliverResults(results, confidenceScores, currentPartial);
    }

    @Override

    public final void onRmsChanged(float rmsdB) {
    }
}
