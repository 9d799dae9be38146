// Stand-in for androidx.collection's ArrayMap as the push message's String map.
package unnamed;

import java.util.HashMap;

public class MessageData extends HashMap<String, String> {
    public MessageData(int capacity) {
        super(capacity);
    }
}
