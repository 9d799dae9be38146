// Stand-in for kotlinx.coroutines' Flow (collect with a collector and a continuation).
package unnamed;

public interface ValueStream {
    Object collect(ValueCollector collector, ResumeTarget completion);
}
