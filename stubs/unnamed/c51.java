// Stand-in for androidx.lifecycle.LifecycleEventObserver (obfuscated name; its method is q).
package unnamed;

public interface c51 extends LifecycleObserver {
    void q(e51 source, o41 event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Event event) {
        q(owner, event);
    }
}
