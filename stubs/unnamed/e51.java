// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name).
package unnamed;

public interface e51 {
    q41 getLifecycle();
}
