/*
 * Level 26: scrims on both bars, light navigation icons, no cutout change.
 */
package unnamed;

public final class SystemBarStyleApi26 extends SystemBarStyle {
    public SystemBarStyleApi26() {
        super(26);
    }
}
