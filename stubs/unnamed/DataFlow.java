// Stand-in for kotlinx.coroutines.flow.Flow: collecting hands each value to the collector.
package unnamed;

public interface DataFlow {
    Object collect(FlowCollector collector, SuspendCallback continuation);
}
