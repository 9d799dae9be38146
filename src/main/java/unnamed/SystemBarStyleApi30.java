/*
 * Level 30: the decor no longer fits windows, the insets controller sets appearance, and cutouts
 * are always used.
 */
package unnamed;

public final class SystemBarStyleApi30 extends SystemBarStyle {
    public SystemBarStyleApi30() {
        super(30);
    }
}
