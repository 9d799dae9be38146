// Stand-in for protobuf's failure when no factory knows a message type.
package unnamed;

public final class ErrorReports {
    public static void report(String message) {
        throw new UnsupportedOperationException(message);
    }
}
