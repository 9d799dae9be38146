// Stand-in for a holder of an event channel and its queue.
package unnamed;

public final class ChannelHolder {
    public Object channel;
    public final Object queue = new ArrayQueue();
}
