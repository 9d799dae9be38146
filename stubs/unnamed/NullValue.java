// Stand-in for the libraries' null markers (Play services client key, Compose null value, log sink).
package unnamed;

public final class NullValue {
    public static final NullValue INSTANCE = new NullValue(0);
    public final int kind;

    public NullValue(int kind) {
        this.kind = kind;
    }

    public static void log() {
    }
}
