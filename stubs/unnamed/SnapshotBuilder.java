// Stand-in for the builder of Firebase transport's client info, whose fields Snapshot copies.
package unnamed;

public final class SnapshotBuilder {
    public Object longValue;
    public Object primaryKind;
    public Object secondaryKind;
    public Object firstCount;
    public Object secondCount;
    public Object thirdCount;
    public Object fourthCount;
}
