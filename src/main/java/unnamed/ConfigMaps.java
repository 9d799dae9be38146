/*
 * Pairs two maps as a ConfigValues, storing each reference exactly as it is passed in.
 */
package unnamed;

import java.util.Map;

public final class ConfigMaps implements ConfigValues {
    public final Map primaryMap;
    public final Map secondaryMap;

    public ConfigMaps(Map primaryMap, Map secondaryMap) {
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
    }
}
