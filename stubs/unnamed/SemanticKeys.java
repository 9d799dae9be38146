// Stand-in for Compose's semantics keys.
package unnamed;

public final class SemanticKeys {
    public static final setPaint STROKE_KEY = new setPaint("Stroke");

    private SemanticKeys() {
    }
}
