// Stand-in for the library base class of ScopedView, which keeps the owner it is built with.
package unnamed;

public abstract class ScopedBase {
    public final ViewOwner owner;

    public ScopedBase(ViewOwner owner) {
        this.owner = owner;
    }
}
