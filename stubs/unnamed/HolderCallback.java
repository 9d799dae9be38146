// Stand-in for the back-press callback the holder registers (it handles nothing).
package unnamed;

public final class HolderCallback {
    public final Object holder;

    public HolderCallback(Object holder) {
        this.holder = holder;
    }
}
