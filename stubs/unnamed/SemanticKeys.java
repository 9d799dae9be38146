// Stand-in for Compose's semantics keys.
package unnamed;

public final class SemanticKeys {
    public static final SemanticsPropertyKey STROKE_KEY = new SemanticsPropertyKey("Stroke");

    private SemanticKeys() {
    }
}
