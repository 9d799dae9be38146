// Stand-in for androidx.lifecycle.LifecycleOwner under a second name.
package unnamed;

public interface LifecycleSource extends LifecycleOwner {
}
