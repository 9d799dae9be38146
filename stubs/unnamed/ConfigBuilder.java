// Stand-in for CameraX's use-case config builder (UseCaseConfig.Builder): its mutable config and the config it builds.
package unnamed;

public interface ConfigBuilder {
    Object getMutableConfig();

    Object buildConfig();
}
