package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 0: the chooser's answer. The picked files (clip data, else the single data URI) reach the
 * page; with none, the photo taken reaches it if the camera wrote one; a cancel answers null.
 * Kind 1: the CAMERA permission answer opens the chooser, with the camera only when granted.
 */
public final class FileChooserResultCallback implements ResultCallback {
    public final FileChooserHandler handler;
    public final int kind;

    public FileChooserResultCallback(FileChooserHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (kind == 1) {
            handler.launchFileChooser(Boolean.TRUE.equals(result));
            return;
        }
        ActivityResultData answer = (ActivityResultData) result;
        if (answer.resultCode != Activity.RESULT_OK) {
            handler.completeFileChooser(null);
            return;
        }
        Intent data = answer.intent;
        ClipData clipData = data != null ? data.getClipData() : null;
        Uri[] uris = null;
        if (clipData != null && clipData.getItemCount() > 0) {
            uris = new Uri[clipData.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clipData.getItemAt(i).getUri();
            }
        } else if (data != null && data.getData() != null) {
            uris = new Uri[]{data.getData()};
        } else if (handler.pendingCameraUri != null) {
            uris = new Uri[]{handler.pendingCameraUri};
        }
        handler.completeFileChooser(uris);
    }
}
