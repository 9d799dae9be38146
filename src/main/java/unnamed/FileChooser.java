package unnamed;

import android.webkit.PermissionRequest;

/** Answers a page's request for the camera or microphone (the WebPermissionCoordinator). */
public interface FileChooser {
    void onPermissionRequest(PermissionRequest request);

    void onPermissionRequestCanceled(PermissionRequest request);
}
