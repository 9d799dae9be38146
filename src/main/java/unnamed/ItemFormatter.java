/*
 * Turns one RecognitionCandidate into JSON object text, quoting both texts through Json.quote.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: one hypothesis of the voice result as JSON, {"text", "raw_text", "confidence"}. */
public final class ItemFormatter implements Function1<Object, CharSequence> {
    public ItemFormatter(int kind) {
    }

    @Override
    public CharSequence invoke(Object item) {
        // Any other item type fails here with a ClassCastException.
        RecognitionCandidate candidate = (RecognitionCandidate) item;
        Double confidence = candidate.confidence;
        // JSON has no literal for infinity or NaN, so those and a missing confidence are written
        // as null; 0.87 is written as "confidence":0.87.
        return "{\"text\":" + Json.quote(candidate.normalizedText) + ",\"raw_text\":" + Json.quote(candidate.text)
                + ",\"confidence\":" + (confidence != null && !confidence.isInfinite() && !confidence.isNaN() ? confidence.toString() : "null") + "}";
    }
}
