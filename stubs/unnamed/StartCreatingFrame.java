// Stand-in for the continuation frame of DelegatingHolder.startCreating: its label and result; resuming it runs
// startCreating again from its label.
package unnamed;

public final class StartCreatingFrame extends BaseContinuation {
    public final DelegatingHolder owner;
    public int label;
    public Object result;

    public StartCreatingFrame(DelegatingHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.startCreating(this);
    }
}
