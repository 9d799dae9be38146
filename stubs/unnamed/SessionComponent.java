// Stand-in for Play services measurement's session component: its host and thread checks.
package unnamed;

public final class SessionComponent {
    public final MeasurementHost host;

    public SessionComponent(MeasurementHost host) {
        this.host = host;
    }

    public void assertWorkerThread() {
    }

    public void assertInitialized() {
    }
}
