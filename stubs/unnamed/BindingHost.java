// Stand-in for Compose's transition data holder.
package unnamed;

public final class BindingHost {
    public final SegmentSource tracker;

    public BindingHost(SegmentSource tracker) {
        this.tracker = tracker;
    }
}
