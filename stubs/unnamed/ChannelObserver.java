// Stand-in for an observer kept together with its channel.
package unnamed;

public final class ChannelObserver {
    public final Channel channel;
    public final Object observer;

    public ChannelObserver(Channel channel, Object observer) {
        this.channel = channel;
        this.observer = observer;
    }
}
