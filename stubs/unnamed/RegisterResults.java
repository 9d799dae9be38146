// Stand-in for Firebase cloud messaging's register-callback result delivery.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class RegisterResults {
    /** A success status completes the sink with the value, anything else fails it. */
    public static void deliver(Status status, Object value, ResultSink sink) {
        if (status != null && status.isSuccess()) {
            sink.set(value);
        } else {
            sink.setException(new IllegalStateException(status != null ? status.statusMessage : "No status"));
        }
    }
}
