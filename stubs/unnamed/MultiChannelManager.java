// Stand-in for the observer manager once it serves several channels: one adapter per observer.
package unnamed;

import java.util.ArrayList;

public final class MultiChannelManager extends BaseComponent {
    public final ArrayList<ChannelObserver> adapters = new ArrayList<>();
}
