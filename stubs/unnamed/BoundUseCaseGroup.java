// Stands in for CameraX's UseCaseGroup.
package unnamed;

import java.util.List;

public final class BoundUseCaseGroup {
    public final PreviewViewPort viewPort;
    public final List useCases;
    public final List effects;
    public final int targets;

    public BoundUseCaseGroup(PreviewViewPort viewPort, List useCases, List effects, int targets) {
        this.viewPort = viewPort;
        this.useCases = useCases;
        this.effects = effects;
        this.targets = targets;
    }
}
