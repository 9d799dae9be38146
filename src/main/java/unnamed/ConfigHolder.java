/*
 * Snapshot of five configuration parts taken from a ConfigSet and cast to their concrete types at
 * construction, so a wrong type fails here with ClassCastException.
 */
package unnamed;

public final class ConfigHolder {
    public final SessionConfig session;
    public final ServiceConfig fallback;
    public final PolicyConfig policy;
    public final MetricsConfig metrics;
    public final ServiceConfig primary;

    public ConfigHolder(ConfigSet builder) {
        this.session = (SessionConfig) builder.session;
        this.policy = (PolicyConfig) builder.policy;
        // primary and fallback share the ServiceConfig type, so the casts cannot tell them apart.
        this.primary = (ServiceConfig) builder.primary;
        this.fallback = (ServiceConfig) builder.fallback;
        this.metrics = (MetricsConfig) builder.metrics;
    }
}
