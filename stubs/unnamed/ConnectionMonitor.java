// Stand-in for a connection monitor sending its changes on a channel.
package unnamed;

public final class ConnectionMonitor {
    public final ChannelHolder channelHolder = new ChannelHolder();
}
