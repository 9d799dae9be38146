// Stand-in for Google Analytics' flag value supplier.
package unnamed;

public interface ConfigValueProvider {
    Object getConfigValue();
}
