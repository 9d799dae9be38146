// Stand-in for androidx.activity.result.ActivityResultLauncher (launch and unregister) under a second name.
package unnamed;

public interface TimerHandle extends ActivityLauncher {
    void cancel();
}
