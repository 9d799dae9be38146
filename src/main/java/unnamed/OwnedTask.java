/*
 * Task tied to an owner whose dismiss cancels the owner's scope. The constructor sets the
 * inherited handle and dismissed flag. The start and cancel callbacks do nothing.
 */
package unnamed;

public final class OwnedTask extends TaskBase {
    public final TaskOwner owner;

    public OwnedTask(TaskOwner taskOwner, TaskHandle taskHandle) {
        this.owner = taskOwner;
        this.handle = taskHandle;
        this.dismissed = false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void dismiss() {
        this.owner.scope.cancel();
    }

    @Override
    public final void onCancel(OwnedEvent ownedEvent) {
    }

    @Override
    public final void onRelease(OwnedEvent ownedEvent) {
        // getClass rejects a null event with NullPointerException. Nothing else happens on
        // release.
        ownedEvent.getClass();
    }
}
