// Stand-in for Firebase transport's SchedulerConfig: its clock and a config per priority.
package unnamed;

import java.util.Map;

public final class SchedulerConfig {
    public final Object clock;
    public final Map configs;

    public SchedulerConfig(Object clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
