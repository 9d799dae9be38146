package unnamed;

import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;

import java.util.ArrayList;

/**
 * A page asking for the camera or microphone gets it only when it is a page of the app
 * (UrlPolicy) and the user grants the Android permission; other resources and other origins are
 * denied. One request waits at a time; the permission answer (MultiTaskCallback's default
 * branch) grants pendingResources or denies.
 */
public final class WebPermissionCoordinator extends WebPermissionHandler implements FileChooser {
    public final BaseActivity activity;
    public final UrlPolicy policy;
    public final ResultLauncher permissionLauncher;

    public WebPermissionCoordinator(BaseActivity activity, UrlPolicy policy) {
        this.activity = activity;
        this.policy = policy;
        this.permissionLauncher = activity.registerForActivityResult(new ResultContract(0), new MultiTaskCallback(0, this));
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        String origin = String.valueOf(request.getOrigin());
        if (pendingRequest != null || !policy.classify(origin).equals(AppUrlTarget.INSTANCE)) {
            request.deny();
            return;
        }
        ArrayList<String> resources = new ArrayList<>();
        String missing = null;
        for (String resource : request.getResources()) {
            String permission = PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource) ? "android.permission.CAMERA"
                    : PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource) ? "android.permission.RECORD_AUDIO" : null;
            if (permission == null) {
                continue;
            }
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                resources.add(resource);
            } else if (missing == null) {
                // One Android permission is asked at a time; a second missing one is not granted.
                missing = permission;
                resources.add(resource);
            }
        }
        if (resources.isEmpty()) {
            request.deny();
            return;
        }
        String[] granted = resources.toArray(new String[0]);
        if (missing == null) {
            request.grant(granted);
            return;
        }
        pendingRequest = request;
        pendingResources = granted;
        try {
            permissionLauncher.launch(missing);
        } catch (RuntimeException e) {
            pendingRequest = null;
            pendingResources = new String[0];
            request.deny();
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (request == pendingRequest) {
            pendingRequest = null;
            pendingResources = new String[0];
        }
    }
}
