// Stand-in for kotlinx.coroutines' launch: starts block(scope, completion) as a new child of the scope's job.
package unnamed;

public final class Launcher {
    // mask bit 1: no context given; bit 2: default start. Only the default start (dispatched at once) is used.
    public static LaunchedTask launch(TaskScope scope, Evaluator context, Object start, Object block, int mask) {
        Evaluator added = (mask & 1) != 0 || context == null ? EmptyContext.INSTANCE : context;
        LaunchedTask job = new LaunchedTask(CoroutineScopes.newContext(scope.getScope(), added));
        job.start(block, true);
        return job;
    }
}
