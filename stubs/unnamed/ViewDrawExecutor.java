// Stand-in for androidx.activity.ReportFullyDrawnExecutor.
package unnamed;

public interface ViewDrawExecutor extends java.util.concurrent.Executor {
}
