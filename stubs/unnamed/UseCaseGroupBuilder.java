// Stands in for CameraX's UseCaseGroup.Builder.
package unnamed;

import java.util.ArrayList;

/**
 * Bare fields; CameraX's builder rejects an empty use-case list on build.
 */
public final class UseCaseGroupBuilder {
    public PreviewViewPort viewPort;
    public final ArrayList useCases = new ArrayList();
    public final ArrayList effects = new ArrayList();
}
