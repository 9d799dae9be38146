/*
 * Base for host components whose final release passes the host's stopper to Host.ensureInitialized
 * and then releases it, so subclasses cannot override release.
 */
package unnamed;

public abstract class BaseStoppable extends HostComponent {
    @Override
    public final void release() {
        Stopper stopper = ((Host) this.host).stopper;
        Host.ensureInitialized(stopper);
        stopper.release();
    }

    public BaseStoppable(Host host) {
        super(host);
    }
}
