// Stand-in for a renamed library value holding a long (b).
package unnamed;

public final class m02 {
    public long b;
}
