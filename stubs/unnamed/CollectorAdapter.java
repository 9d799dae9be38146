// Stand-in for the collector of kotlinx.coroutines' map operator (kind 0 hands each value on).
package unnamed;

public final class CollectorAdapter implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public CollectorAdapter(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, SuspendCallback continuation) {
        return downstream.emit(value, continuation);
    }
}
