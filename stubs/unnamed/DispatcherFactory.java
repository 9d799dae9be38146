// Stand-in for the back dispatcher's lazy initializer (kind 11: the dispatcher of a BackDispatcherHolder).
package unnamed;

public final class DispatcherFactory implements NoArgFunction {
    public final int kind;
    public final Object target;

    public DispatcherFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        BackDispatcherHolder holder = (BackDispatcherHolder) target;
        return new BackDispatcher(new CallbackLists(holder.onBackPressed));
    }
}
