// Stand-in for a renamed library holder whose l is a suspending step (p).
package unnamed;

public final class co {
    public final Step l;

    public co(Step l) {
        this.l = l;
    }

    public interface Step {
        Object p(Continuation continuation);
    }
}
