// Stand-in for a failure callback, told either an exception or a code and message.
package unnamed;

public interface FailureListener {
    default void onFailure(Exception e) {
    }

    default void onFailure(String code, String message) {
    }
}
