/*
 * Enum of three constants, DEFAULT, SIGNED and FIXED, that carry no data.
 */
package unnamed;

public enum SignatureMode {
    DEFAULT,
    SIGNED,
    FIXED;

    SignatureMode() {
    }
}
