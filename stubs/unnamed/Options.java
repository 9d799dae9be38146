// Stand-in for a library options value (five settings, none read here), also the error context of a change-list operation.
package unnamed;

public final class Options {
    public Options(int first, boolean second, boolean third, int fourth, int fifth) {
    }
}
