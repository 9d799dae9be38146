// Stand-in for kotlinx.coroutines' Channel: send without suspending, receive by suspending.
package unnamed;

public interface BaseChannel {
    // Never suspends; with no one to take it the event waits in the buffer.
    void emit(Object event);

    Object receive(Continuation continuation);
}
