// Stand-in for kotlinx.coroutines.Dispatchers, with the other spellings the files use (DEFAULT, shared, main).
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.Executors;

public class Dispatchers {
    public static final TaskDispatcher Default = new ExecutorDispatcher(Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()),
            new ThreadFactoryBuilder().setDaemon(true).setNameFormat("DefaultDispatcher-worker-%d").build()),
            "Dispatchers.Default");
    /**
     * Unlike kotlinx's IO, which caps its threads at 64 or the core count, whichever is larger,
     * this cached pool is unbounded.
     */
    public static final TaskDispatcher IO = new ExecutorDispatcher(Executors.newCachedThreadPool(
            new ThreadFactoryBuilder().setDaemon(true).setNameFormat("DefaultDispatcher-io-%d").build()),
            "Dispatchers.IO");
    public static final LooperDispatcher Main = new LooperDispatcher(false);
    public static final TaskDispatcher DEFAULT = Default;
    public static final TaskDispatcher shared = IO;
    public static final LooperDispatcher main = Main;
}
