// Stands in for CameraX's ImageProxy as the analyzer gets it.
package unnamed;

public interface AnalysisFrame extends FrameProxy {
}
