// Stand-in for androidx.lifecycle.Lifecycle under a second name.
package unnamed;

public abstract class LifecycleHandle extends q41 {
}
