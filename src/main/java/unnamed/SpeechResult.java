package unnamed;

import java.util.List;

/**
 * A finished recognition: the best text normalised and as heard, its confidence, the recogniser, the
 * ranked hypotheses (RecognitionCandidate) and the partial text heard before the end, if any.
 */
public class SpeechResult {
    public final String text;
    public final String rawText;
    public final Double confidence;
    public final RecognitionEngine provider;
    public final List hypotheses;
    public final String partialText;

    public SpeechResult(String text, String rawText, Double confidence, RecognitionEngine provider, List hypotheses,
            String partialText) {
        this.text = text;
        this.rawText = rawText;
        this.confidence = confidence;
        this.provider = provider;
        this.hypotheses = hypotheses;
        this.partialText = partialText;
    }
}
