// Stand-in for CameraX's ImageAnalysis.Builder: the options it collects.
package unnamed;

public final class AnalysisBuilder {
    public final int kind;
    public final MutableConfig config = new MutableConfig();

    public AnalysisBuilder(int kind) {
        this.kind = kind;
    }
}
