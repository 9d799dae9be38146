// Stand-in for a task shown on behalf of a scope (androidx's coroutine-backed handles): start, dismiss, cancel, release.
package unnamed;

public abstract class TaskBase {
    public TaskHandle handle;
    public boolean dismissed;

    public abstract void onStart();

    public abstract void dismiss();

    public abstract void onCancel(OwnedEvent event);

    public abstract void onRelease(OwnedEvent event);
}
