// Stand-in for a pending receiver that remembers what it received.
package unnamed;

public final class PendingReceiver implements ResultReceiver {
    public Object received;

    @Override
    public void receive(Object value) {
        received = value;
    }
}
