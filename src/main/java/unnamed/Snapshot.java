/*
 * Immutable snapshot of a SnapshotBuilder's seven values, each cast to its field's type at
 * construction. All fields are boxed, so any of them may be null. A builder value of the wrong
 * type makes the constructor throw ClassCastException.
 */
package unnamed;

public final class Snapshot {
    public final Long longValue;
    public final PrimaryKind primaryKind;
    public final SecondaryKind secondaryKind;
    public final Integer firstCount;
    public final Integer secondCount;
    public final Integer thirdCount;
    public final Integer fourthCount;

    public Snapshot(SnapshotBuilder builder) {
        this.longValue = (Long) builder.longValue;
        this.primaryKind = (PrimaryKind) builder.primaryKind;
        this.secondaryKind = (SecondaryKind) builder.secondaryKind;
        this.firstCount = (Integer) builder.firstCount;
        this.secondCount = (Integer) builder.secondCount;
        this.thirdCount = (Integer) builder.thirdCount;
        this.fourthCount = (Integer) builder.fourthCount;
    }
}
