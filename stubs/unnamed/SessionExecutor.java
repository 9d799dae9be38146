// Stand-in for the executor an extension capture session runs its callbacks on.
package unnamed;

import java.util.concurrent.Executor;

public interface SessionExecutor extends Executor {
}
