// Stand-in for the libraries' configs (measurement event config, CameraX use-case config).
package unnamed;

public interface EventConfig {
    OptionKey CAPTURE_TYPE = new OptionKey("camerax.core.useCase.captureType", UseCaseType.class);
}
