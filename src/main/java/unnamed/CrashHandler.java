/*
 * A single callback with no arguments and no result.
 */
package unnamed;

public interface CrashHandler {
    void handle();
}
