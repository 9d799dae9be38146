// Stand-in for CameraX's ImageAnalysisConfig: the image-analysis use case's frozen options.
package unnamed;

public final class AnalysisConfig extends ImmutableOptions {
    public static final OptionKey BACKPRESSURE_STRATEGY = new OptionKey("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);

    public AnalysisConfig(ImmutableOptions options) {
        super(options.options);
    }
}
