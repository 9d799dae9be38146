package unnamed;

/** One recognised hypothesis: the text as heard, its normalised form, its confidence if given, and its place. */
public final class RecognitionCandidate {
    public final String text;
    public final String normalizedText;
    public final Double confidence;
    public final int index;

    public RecognitionCandidate(String text, String normalizedText, Double confidence, int index) {
        this.text = text;
        this.normalizedText = normalizedText;
        this.confidence = confidence;
        this.index = index;
    }
}
