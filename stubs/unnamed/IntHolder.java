// Stand-in for Kotlin's Ref.IntRef.
package unnamed;

public final class IntHolder {
    public int value;
}
