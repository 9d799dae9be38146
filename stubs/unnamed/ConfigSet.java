// Stand-in for the library builder that a ConfigHolder snapshots: five configs set one by one.
package unnamed;

public final class ConfigSet {
    public Object session;
    public Object policy;
    public Object primary;
    public Object fallback;
    public Object metrics;
}
