// Stand-in for Google Analytics' consent sources, each written as one character.
package unnamed;

public enum b53 {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    public final char X;

    b53(char code) {
        this.X = code;
    }
}
