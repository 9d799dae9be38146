// Stand-in for a network connection state.
package unnamed;

public enum ConnectionState {
    Connected,
    Disconnected
}
