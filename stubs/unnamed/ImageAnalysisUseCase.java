// Stand-in for CameraX's ImageAnalysis use case: its analyzer, the executor it runs on, and the state the camera sees.
package unnamed;

import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends UseCase {
    /** 0 inactive, 1 active: only an active use case gets frames. */
    public static final int STATE_ACTIVE = 1;

    public final AnalysisConfig config;
    public final Object analyzerLock = new Object();
    public final AnalyzerRunner analyzerRunner = new AnalyzerRunner();
    public FrameAnalyzer subscribedAnalyzer;
    public Executor analyzerExecutor;
    public int useCaseState;
    private volatile int notifiedState;

    public ImageAnalysisUseCase(AnalysisConfig config) {
        this.config = config;
    }

    /** Lets the camera see the use case's current state. */
    public void notifyState() {
        notifiedState = useCaseState;
    }

    public boolean isActive() {
        return notifiedState == STATE_ACTIVE;
    }

    public void clearAnalyzer() {
        synchronized (analyzerLock) {
            analyzerRunner.setAnalyzer(null, null);
            if (subscribedAnalyzer != null) {
                useCaseState = 0;
                notifyState();
            }
            subscribedAnalyzer = null;
            analyzerExecutor = null;
        }
    }
}
