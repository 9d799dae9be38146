/*
 * Concrete scoped type that only passes its view owner to ScopedBase and adds no behavior.
 */
package unnamed;

public final class ScopedView extends ScopedBase {
    public ScopedView(ViewOwner viewOwner) {
        super(viewOwner);
    }
}
