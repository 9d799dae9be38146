/*
 * Gives implementers the shared SharedDefault instance as the constant DEFAULT.
 */
package unnamed;

public interface DefaultsHolder {

    SharedDefault DEFAULT = SharedDefault.INSTANCE;
}
