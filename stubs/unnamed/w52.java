// Stand-in for the continuation of a renamed library suspend function: its label (h0) and result (f0).
package unnamed;

public final class w52 implements d40 {
    public int h0;
    public Object f0;

    public w52(Object owner, d40 completion) {
    }
}
