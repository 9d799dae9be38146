// Stand-in for kotlinx.coroutines.flow.FlowCollector as the owner of an aborted flow.
package unnamed;

public interface FlowSink {}
