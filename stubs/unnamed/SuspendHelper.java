// Stand-in for a suspend function that a SuspendContinuation re-enters on resume.
package unnamed;

public interface SuspendHelper {
    Object run(Object argument, BaseContinuation continuation);
}
