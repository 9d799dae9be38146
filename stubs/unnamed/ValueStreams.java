// Stand-in for kotlinx.coroutines' flowOf(value).
package unnamed;

public final class ValueStreams {
    // The emit is the collection's last step, so its result (or the suspended marker) is the collection's.
    public static ValueStream just(Object value) {
        return (collector, completion) -> collector.emit(value, completion);
    }
}
