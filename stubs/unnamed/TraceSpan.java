// Stand-in for the tracing library's span.
package unnamed;

public final class TraceSpan {
    public static final TraceSpan NONE = new TraceSpan();
}
