// Stand-in for DataStore's updateData transform handed on to the wrapped store.
package unnamed;

public final class UpdateAction implements BiFunction {
    public final BiFunction action;
    public final Object completion;
    public final int kind;

    public UpdateAction(BiFunction action, Object completion, int kind) {
        this.action = action;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return action.invoke(value, continuation);
    }
}
