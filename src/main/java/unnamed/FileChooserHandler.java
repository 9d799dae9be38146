package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import com.obtavan.personal.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileChooserHandler {

    public final MainActivity activity;
    public ValueCallback fileCallback;
    public WebChromeClient.FileChooserParams fileChooserParams;
    public Uri pendingCameraUri;
    public final ResultLauncher filePickerLauncher;
    public final ResultLauncher cameraPermissionLauncher;

    public FileChooserHandler(MainActivity activity) {
        this.activity = activity;
        this.filePickerLauncher = activity.registerForActivityResult(new ResultContract(1), new FileChooserResultCallback(this, 0));
        this.cameraPermissionLauncher = activity.registerForActivityResult(new ResultContract(0), new FileChooserResultCallback(this, 1));
    }

    public final List getAcceptedMimeTypes() {
        String[] acceptTypes;
        WebChromeClient.FileChooserParams fileChooserParams = this.fileChooserParams;
        if (fileChooserParams != null) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        } else {
            acceptTypes = null;
        }
        if (acceptTypes == null) {
            acceptTypes = new String[0];
        }
        ArrayList splitTypes = new ArrayList();
        for (String acceptType : acceptTypes) {
            CollectionUtils2.addAllTo(StringUtils.split(acceptType, new char[]{','}), splitTypes);
        }

        ArrayList trimmedTypes = new ArrayList(CollectionUtils.sizeHint(splitTypes));
        for (Object type : splitTypes) {
            trimmedTypes.add(StringUtils.trim((String) type).toString());
        }

        // keep only entries that look like MIME types
        ArrayList mimeTypes = new ArrayList();
        for (Object type : trimmedTypes) {
            String mimeType = (String) type;
            if (StringUtils.contains(mimeType, '/') && !StringUtils.contains(mimeType, '\u0000')) {
                mimeTypes.add(mimeType);
            }
        }

        if (mimeTypes.isEmpty()) {
            return CollectionUtils.listOf("*/*");
        }
        return mimeTypes;
    }

    public final void completeFileChooser(Uri[] uris) {
        ValueCallback valueCallback = this.fileCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(uris);
        }
        this.fileCallback = null;
        this.fileChooserParams = null;
        this.pendingCameraUri = null;
    }

    public final void launchFileChooser(boolean allowCamera) {
        Object launchResult;
        List acceptedMimeTypes = getAcceptedMimeTypes();
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        if (acceptedMimeTypes.size() == 1) {
            String singleType = (String) ListUtils.first(acceptedMimeTypes);
            intent.setType(singleType);
        } else {
            intent.setType("*/*");
        }
        if (acceptedMimeTypes.size() > 1) {
            intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) acceptedMimeTypes.toArray(new String[0]));
        }
        WebChromeClient.FileChooserParams params = this.fileChooserParams;
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", params != null && params.getMode() == 1);
        Intent cameraIntent = null;
        if (allowCamera) {
            MainActivity mainActivity = this.activity;

            Object cameraResult;
            try {
                File file = new File(mainActivity.getCacheDir(), "camera_uploads");
                if (file.isDirectory() || file.mkdirs()) {
                    File photoFile = File.createTempFile("app-upload-", ".jpg", file);
                    Uri uriForFile = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".fileprovider", photoFile);
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    captureIntent.putExtra("output", uriForFile);
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    captureIntent.setClipData(ClipData.newRawUri("camera-output", uriForFile));
                    if (captureIntent.resolveActivity(mainActivity.getPackageManager()) != null) {
                        cameraResult = captureIntent;
                        this.pendingCameraUri = uriForFile;
                    } else {
                        photoFile.delete();
                        cameraResult = null;
                    }
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            } catch (Throwable error) {
                cameraResult = new Failure(error);
            }

            cameraIntent = (Intent) (cameraResult instanceof Failure ? null : cameraResult);
        }
        Intent chooserIntent = Intent.createChooser(intent, null);
        if (cameraIntent != null) {
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{cameraIntent});
        }
        try {
            ResultLauncher launcher = this.filePickerLauncher;
            launcher.launch(chooserIntent);
            launchResult = UnitValue.INSTANCE;
        } catch (Throwable error) {
            launchResult = new Failure(error);
        }
        Throwable failure = FailureChecks.exceptionOf(launchResult);
        if (failure != null) {
            completeFileChooser(null);
        }
    }
}
