// Stand-in for the libraries' configs (measurement event config, CameraX use-case config).
package unnamed;

public interface EventConfig {
}
