package unnamed;

/**
 * Camera config keys. Each one pairs an id string with its value type.
 */
public interface CameraUseCaseConfig extends ConfigSource {

    public static final ConfigOption CONFIG_FACTORY_OPTION = new ConfigOption("camerax.core.camera.useCaseConfigFactory", UseCaseFactory.class, null);

    public static final ConfigOption USE_CASE_COMBINATION_RULE = new ConfigOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);

    public static final ConfigOption SESSION_PROCESSOR = new ConfigOption("camerax.core.camera.SessionProcessor", SessionHandler.class, null);

    public static final ConfigOption IS_POSTVIEW_SUPPORTED = new ConfigOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);

    public static final ConfigOption IS_CAPTURE_PROGRESS_SUPPORTED = new ConfigOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    /**
     * No-op unless a session processor is configured. Only then does SessionSupport.verify() run.
     */
    default void verifySessionProcessor() {
        if (getOption(SESSION_PROCESSOR, null) == null) {
            return;
        }
        SessionSupport.verify();
    }
}
