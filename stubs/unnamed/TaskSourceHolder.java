// Stand-in for the holder of a Play services task source.
package unnamed;

public final class TaskSourceHolder {
    public Object source;
}
