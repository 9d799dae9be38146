// Stand-in for a holder of a ResultReceiver.
package unnamed;

public final class ReceiverHolder {
    public final ResultReceiver receiver;

    public ReceiverHolder(ResultReceiver receiver) {
        this.receiver = receiver;
    }
}
