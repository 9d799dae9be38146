// Stand-in for a renamed library holder whose step is a suspending call.
package unnamed;

public final class SuspendStepHolder {
    public final Step step;

    public SuspendStepHolder(Step step) {
        this.step = step;
    }

    public interface Step {
        Object run(Continuation continuation);
    }
}
