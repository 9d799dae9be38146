/*
 * Level 29: transparent bars with contrast left to the platform, and short-edge cutouts.
 */
package unnamed;

public final class SystemBarStyleApi29 extends SystemBarStyle {
    public SystemBarStyleApi29() {
        super(29);
    }
}
