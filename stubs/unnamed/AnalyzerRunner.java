// Stands in for CameraX's image-analysis runner: hands each frame to the analyzer on the analyzer's executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class AnalyzerRunner {
    private Executor executor;
    private FrameAnalyzer analyzer;

    public synchronized void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Null, with the frame closed, when no analyzer is set or its executor takes no more work. */
    public Future<?> analyze(AnalysisFrame frame) {
        Executor currentExecutor;
        FrameAnalyzer currentAnalyzer;
        synchronized (this) {
            currentExecutor = executor;
            currentAnalyzer = analyzer;
        }
        if (currentAnalyzer == null) {
            frame.close();
            return null;
        }
        FutureTask<Void> task = new FutureTask<>(() -> currentAnalyzer.analyze(frame), null);
        try {
            currentExecutor.execute(task);
        } catch (RuntimeException rejected) {
            frame.close();
            return null;
        }
        return task;
    }
}
