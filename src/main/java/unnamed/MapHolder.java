/*
 * Holds a map picked by cycle: 1 gives a new synchronized MessageData, and any other value gives
 * SharedMaps.DEFAULT.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapHolder {

  public final Map map;

  public MapHolder(int cycle) {
    switch (cycle) {
      case 1:
        this.map = Collections.synchronizedMap(new MessageData(0));
        break;
      default:
        this.map = SharedMaps.DEFAULT;
        break;
    }
  }
}
