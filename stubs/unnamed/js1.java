// Stand-in for CameraX's PreviewViewImplementation as the preview view drives it: e hands it the surface request it serves.
package unnamed;

public class js1 extends PreviewImplementation {
    public xd2 request;

    public void e(xd2 request, Object onSurfaceNotInUse) {
        this.request = request;
    }
}
