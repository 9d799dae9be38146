// Stand-in for CameraX's PreviewConfig: the preview use case's frozen options.
package unnamed;

public final class PreviewConfig extends ImmutableOptions {
    public PreviewConfig(ImmutableOptions options) {
        super(options.options);
    }
}
