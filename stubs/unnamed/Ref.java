// Stand-in for Kotlin's Ref.ObjectRef.
package unnamed;

public final class Ref {
    public Object value;
}
