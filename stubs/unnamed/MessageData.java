// Stand-in for the ArrayMap Firebase keeps a message's data in: a plain map.
package unnamed;

import java.util.HashMap;

public final class MessageData extends HashMap {
    public MessageData(int capacity) {
        super(capacity);
    }
}
