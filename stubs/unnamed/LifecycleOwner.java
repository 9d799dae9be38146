// Stand-in for androidx.lifecycle.LifecycleOwner under the name the files use.
package unnamed;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
