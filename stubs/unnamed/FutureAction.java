// Stand-in for the small handlers kotlinx.coroutines runs when a job ends or a wait is cancelled:
// 0 runs an action, 1 calls a handler with the cause, 18 cancels a future.
package unnamed;

import java.util.concurrent.Future;

public final class FutureAction extends BaseCallback {
    public final int kind;
    public final Object target;

    public FutureAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Throwable cause) {
        switch (kind) {
            case 0:
                ((Runnable) target).run();
                break;
            case 1:
                ((kotlin.jvm.functions.Function1) target).invoke(cause);
                break;
            default:
                ((Future) target).cancel(false);
        }
    }
}
