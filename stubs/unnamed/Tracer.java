// Stand-in for the tracing library's current span.
package unnamed;

public final class Tracer {
    public static TraceSpan current() {
        return TraceSpan.NONE;
    }
}
