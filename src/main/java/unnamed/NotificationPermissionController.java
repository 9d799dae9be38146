package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The notification permission's state: NOT_REQUIRED below API 33, else GRANTED, or DENIED once it
 * was asked for ("requested" in prefs) and NOT_REQUESTED before. mutableStatus, status and
 * statusHolder.state are one state. The request's answer is MultiTaskCallback kind 15.
 */
public class NotificationPermissionController {
    public final Activity activity;
    public final SharedPreferences prefs;
    public final MutableStateImpl mutableStatus;
    public final StateHolder status;
    public final ReadOnlyState statusHolder;
    public final ResultLauncher permissionLauncher;

    public NotificationPermissionController(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("notification_permission", Context.MODE_PRIVATE);
        this.mutableStatus = new MutableStateImpl(currentStatus());
        this.status = mutableStatus;
        this.statusHolder = new ReadOnlyState(mutableStatus);
        this.permissionLauncher = ((BaseActivity) activity).registerForActivityResult(new ResultContract(0), new MultiTaskCallback(15, this));
    }

    /** Asks the user for the permission (the prompt's button). */
    public void request() {
        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    public final NotificationPermissionStatus currentStatus() {
        if (Build.VERSION.SDK_INT < 33) {
            return NotificationPermissionStatus.NOT_REQUIRED;
        }
        if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return NotificationPermissionStatus.GRANTED;
        }
        return prefs.getBoolean("requested", false) ? NotificationPermissionStatus.DENIED : NotificationPermissionStatus.NOT_REQUESTED;
    }
}
