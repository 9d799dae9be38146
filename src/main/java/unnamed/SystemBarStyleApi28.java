/*
 * Level 28: the same as 26, plus short-edge cutout layout in prepare.
 */
package unnamed;

public final class SystemBarStyleApi28 extends SystemBarStyle {
    public SystemBarStyleApi28() {
        super(28);
    }
}
