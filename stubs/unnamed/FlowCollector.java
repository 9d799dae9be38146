// Stand-in for kotlinx.coroutines.flow.FlowCollector: takes each value a flow emits.
package unnamed;

public interface FlowCollector extends FlowSink {
    Object emit(Object value, SuspendCallback continuation);
}
