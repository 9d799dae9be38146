// Stand-in for androidx.activity.result.ActivityResultLauncher (launch) under the name the files use.
package unnamed;

public interface ActivityLauncher {
    void launch(Object input);
}
