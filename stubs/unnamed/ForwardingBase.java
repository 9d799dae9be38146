// Stand-in for a future source that forwards to another.
package unnamed;

public abstract class ForwardingBase implements FutureSource {
    public ForwardingBase(FutureSource delegate) {
    }
}
