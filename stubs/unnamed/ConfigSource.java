// Stand-in for the libraries' config (CameraX's Config: option values by key).
package unnamed;

public interface ConfigSource {
    Object getOption(Object option, Object fallback);
}
