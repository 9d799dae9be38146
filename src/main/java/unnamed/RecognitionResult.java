package unnamed;

import java.util.List;

/** The speech helper's name for SpeechResult. */
public final class RecognitionResult extends SpeechResult {
    public RecognitionResult(String text, String rawText, Double confidence, RecognitionEngine provider, List hypotheses,
            String partialText) {
        super(text, rawText, confidence, provider, hypotheses, partialText);
    }
}
