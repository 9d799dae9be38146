/*
 * Level 0: the navigation bar always gets its dark scrim and never light icons.
 */
package unnamed;

public final class SystemBarStyleBase extends SystemBarStyle {
    public SystemBarStyleBase() {
        super(0);
    }
}
