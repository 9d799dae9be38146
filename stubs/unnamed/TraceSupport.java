// Stand-in for the tracing library's level flag.
package unnamed;

public final class TraceSupport {
    public static int level;
}
