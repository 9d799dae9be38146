// Stand-in for a pair of Compose controllers (enabled and active flags).
package unnamed;

public final class ControllerPair {
    public final Switch first = new Switch();
    public final Switch second = new Switch();

    public static final class Switch {
        public boolean enabled;
        public boolean active;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
