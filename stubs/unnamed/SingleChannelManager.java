// Stand-in for the observer manager while it serves one channel: the channel and its observer or observer set.
package unnamed;

public final class SingleChannelManager extends BaseComponent {
    public Channel channel;
    public Object observer;
    public ObserverSet observerSet;

    public void release() {
        channel = null;
        observer = null;
        observerSet = null;
    }
}
