// Stand-in for a connection change event sent on a channel.
package unnamed;

public final class ConnectionEvent {
    public final ConnectionState state;

    public ConnectionEvent(ConnectionState state) {
        this.state = state;
    }
}
