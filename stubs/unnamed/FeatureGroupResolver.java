// Stand-in for CameraX's FeatureGroupResolver, which DefaultFeatureGroupResolver implements (no members called).
package unnamed;

public interface FeatureGroupResolver {
}
