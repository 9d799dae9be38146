// Stand-in for CameraX camera-pipe's UseCaseCameraRequestControlImpl: its graph source (c) and the result when no session can be had (l).
package unnamed;

public final class dn2 {
    public static final String l = "SUBMIT_FAILED";

    public final GraphSource c;

    public dn2(GraphSource c) {
        this.c = c;
    }

    public interface GraphSource {
        Graph a();
    }

    /** CameraGraph: g acquires a session, an AutoCloseable cr. */
    public interface Graph {
        Object g(Continuation continuation);
    }
}
