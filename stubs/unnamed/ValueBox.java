// Stand-in for Kotlin's Ref.ObjectRef: a box around one value.
package unnamed;

public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
