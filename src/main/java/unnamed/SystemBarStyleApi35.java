/*
 * Level 35 takes every branch for 30 and above, so it behaves the same as level 30.
 */
package unnamed;

public final class SystemBarStyleApi35 extends SystemBarStyle {
    public SystemBarStyleApi35() {
        super(35);
    }
}
