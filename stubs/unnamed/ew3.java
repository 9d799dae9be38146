// Stand-in for Google Analytics' consent status, each written as one character.
package unnamed;

public enum ew3 {
    UNINITIALIZED('-'), POLICY('+'), DENIED('0'), GRANTED('1');

    public final char code;

    ew3(char code) {
        this.code = code;
    }
}
