// Stand-in for the extension session's state callback under a second name (the same type as SessionStateCallback).
package unnamed;

public interface CaptureStateCallback extends SessionStateCallback {
}
