// Stand-in for Play services measurement's host-owned component.
package unnamed;

public abstract class HostComponent {
    public final Object host;

    public HostComponent(Object host) {
        this.host = host;
    }

    public abstract void release();
}
