package unnamed;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Where the page's own requests start: load progress, file inputs, camera and microphone
 * requests, and fullscreen video.
 */
public final class BrowserChromeClient extends WebChromeClient {
    public final LoadStateViewModel loadState;
    public final FileChooserHandler fileChooserHandler;
    public final FileChooser permissions;
    public final FullscreenController fullscreenHost;

    public BrowserChromeClient(LoadStateViewModel loadState, FileChooserHandler fileChooserHandler, FileChooser permissions,
            FullscreenController fullscreenHost) {
        this.loadState = loadState;
        this.fileChooserHandler = fileChooserHandler;
        this.permissions = permissions;
        this.fullscreenHost = fullscreenHost;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        loadState.setProgress(newProgress);
    }

    /**
     * Opens the chooser for a file input. A chooser still open is answered with nothing first.
     * The camera is offered when CAMERA is granted; otherwise it is asked for, and the chooser
     * opens with the answer (FileChooserResultCallback kind 1).
     */
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        FileChooserHandler handler = fileChooserHandler;
        handler.completeFileChooser(null);
        handler.fileCallback = callback;
        handler.fileChooserParams = params;
        if (handler.activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            handler.launchFileChooser(true);
        } else {
            try {
                handler.cameraPermissionLauncher.launch("android.permission.CAMERA");
            } catch (RuntimeException e) {
                handler.launchFileChooser(false);
            }
        }
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        permissions.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        permissions.onPermissionRequestCanceled(request);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        fullscreenHost.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        fullscreenHost.hideCustomView();
    }
}
