// Stand-in for CameraX's ImageAnalysis.Analyzer under the name MultiTaskCallback implements (see FrameAnalyzer).
package unnamed;

public interface VoidFunction extends FrameAnalyzer {
    Object applyToVoid(Object value);

    @Override
    default void analyze(AnalysisFrame frame) {
        applyToVoid(frame);
    }
}
