// Stand-in for the collector a flow operator puts in front of the downstream one; kind 1 hands each
// value on unchanged.
package unnamed;

public final class MappingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public MappingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, SuspendCallback continuation) {
        return downstream.emit(value, continuation);
    }
}
