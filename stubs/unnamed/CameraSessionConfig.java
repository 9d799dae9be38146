// Stand-in for CameraX's session config as feature-group resolution reads it: required features and use cases.
package unnamed;

public final class CameraSessionConfig {
    public final Object requiredFeatures;
    public final Object useCases;

    public CameraSessionConfig(Object requiredFeatures, Object useCases) {
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}
