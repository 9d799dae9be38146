// Stand-in for the restart lambdas of ComposeLocalProviders (kind 2: one value, kind 3: several).
package unnamed;

public final class ComposeLambda implements TwoArgFunction {
    public final int changed;
    public final int kind;
    public final Object values;
    public final Object content;

    public ComposeLambda(int changed, int kind, Object values, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.values = values;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        if (kind == 2) {
            ComposeLocalProviders.provideLocals((ProvidedValue) values, (ComposableBody) content, (Composer) composer, flags);
        } else {
            ComposeLocalProviders.provideLocalsArray((ProvidedValue[]) values, (TwoArgFunction) content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
