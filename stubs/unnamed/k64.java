// Stand-in for the holder of a Play services task source (b).
package unnamed;

public final class k64 {
    public Object b;
}
