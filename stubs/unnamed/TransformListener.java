// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener.
package unnamed;

public interface TransformListener {
    void onTransformationChanged(TransformationInfo transformationInfo);
}
