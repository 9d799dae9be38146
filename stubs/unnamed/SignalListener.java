// Stand-in for a one-shot signal callback.
package unnamed;

public interface SignalListener {
    void signal();
}
