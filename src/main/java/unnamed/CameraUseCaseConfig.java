/*
 * Declares the option keys a camera config source can carry, each pairing a string id with its
 * value class, plus a default check that calls SessionSupport.verify only when a session processor
 * option is present.
 */
package unnamed;

public interface CameraUseCaseConfig extends ConfigSource {

    public static final OptionKey CONFIG_FACTORY_OPTION = new OptionKey("camerax.core.camera.useCaseConfigFactory", UseCaseFactory.class);

    public static final OptionKey USE_CASE_COMBINATION_RULE = new OptionKey("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class);

    public static final OptionKey SESSION_PROCESSOR = new OptionKey("camerax.core.camera.SessionProcessor", SessionHandler.class);

    public static final OptionKey IS_POSTVIEW_SUPPORTED = new OptionKey("camerax.core.camera.isPostviewSupported", Boolean.class);

    public static final OptionKey IS_CAPTURE_PROGRESS_SUPPORTED = new OptionKey("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class);

    /**
     * A missing SESSION_PROCESSOR, looked up with null as the default, skips the check entirely.
     */
    default void verifySessionProcessor() {
        if (getOption(SESSION_PROCESSOR, null) == null) {
            return;
        }
        SessionSupport.verify();
    }
}
