// Stand-in for Firebase transport's ClientMetrics.
package unnamed;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List sources;
    public final GlobalMetrics global;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List sources, GlobalMetrics global, String appNamespace) {
        this.window = window;
        this.sources = sources;
        this.global = global;
        this.appNamespace = appNamespace;
    }
}
