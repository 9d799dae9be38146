// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the name CameraCoroutine.kt uses (CancellableWaiter holds it): w is initCancellability, u getResult.
package unnamed;

public class uu extends CancellableWaiter {
    public uu(int mode, Continuation delegate) {
        super(mode, delegate);
    }

    // CancellableWaiter ties itself to the job when it is built, so nothing is left to set up.
    public void w() {
    }

    public Object u() {
        return result();
    }
}
