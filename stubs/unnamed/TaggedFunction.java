// Stand-in for kotlinx-coroutines-guava's Job.asListenableFuture handler (kind 7): the job's end settles the completer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function1<Object, Object> {
    public final ResultCompleter completer;

    public TaggedFunction(int kind, ResultCompleter completer) {
        this.completer = completer;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause == null) {
            completer.set(UnitValue.VALUE);
        } else {
            completer.setException((Throwable) cause);
        }
        return UnitValue.VALUE;
    }
}
