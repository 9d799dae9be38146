// Stand-in for CameraX camera-pipe's UseCaseCameraRequestControlImpl: its graph config and the result when no session can be had.
package unnamed;

public final class UseCaseCameraRequestControlImpl {
    public static final String submitFailedResult = "SUBMIT_FAILED";

    public final UseCaseGraphConfig useCaseGraphConfig;

    public UseCaseCameraRequestControlImpl(UseCaseGraphConfig useCaseGraphConfig) {
        this.useCaseGraphConfig = useCaseGraphConfig;
    }

    public interface UseCaseGraphConfig {
        CameraGraph getGraph();
    }

    /** CameraGraph: acquireSession gives an AutoCloseable CameraGraphSession. */
    public interface CameraGraph {
        Object acquireSession(Continuation continuation);
    }
}
