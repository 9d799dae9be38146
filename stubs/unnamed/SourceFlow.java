// Stand-in for kotlinx.coroutines' Flow the map operator reads (see DataFlow).
package unnamed;

public interface SourceFlow {
    Object emit(FlowCollector collector, SuspendCallback continuation);
}
