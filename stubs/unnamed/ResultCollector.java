// Stand-in for the completer of a combined future whose inputs give no value of their own.
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCollector implements Callable<Object> {
    @Override
    public Object call() {
        return null;
    }
}
