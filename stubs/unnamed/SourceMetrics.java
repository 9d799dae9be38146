// Stand-in for Firebase transport's LogSourceMetrics.
package unnamed;

import java.util.List;

public final class SourceMetrics {
    public final String logSource;
    public final List drops;

    public SourceMetrics(String logSource, List drops) {
        this.logSource = logSource;
        this.drops = drops;
    }
}
