// Stand-in for a flow collector.
package unnamed;

public interface Collector {
    void accept(Object value);
}
