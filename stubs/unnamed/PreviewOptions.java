// Stand-in for CameraX's PreviewConfig: a preview use case's frozen options.
package unnamed;

public class PreviewOptions implements EventConfig {
    public final ImmutableOptions config;

    public PreviewOptions(ImmutableOptions config) {
        this.config = config;
    }
}
