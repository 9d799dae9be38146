/*
 * Produces a value from the ConditionalOwner, with the branch chosen by kind.
 */
package unnamed;

public final class ConditionalSupplier implements ValueProducer {
    public final int kind;
    public final ConditionalOwner owner;

    public ConditionalSupplier(final ConditionalOwner owner,final int kind){ this.kind=kind; this.owner=owner; }

    @Override
    public final Object get() {
        int n=kind;
        var state=owner;
        switch(n){
            case 0:
                // This is true if the flow differs from initialValue, the timestamp is not
                // Long.MIN_VALUE, or enabled holds. Any other kind uses computeValue.
                return !ObjectUtils.equals(state.flow.getValue(),state.initialValue())||state.timestamp.get()!=Long.MIN_VALUE||(Boolean)state.enabled.getValue();
            default:
                return state.computeValue();
        }
    }
}
