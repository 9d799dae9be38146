// Stand-in for kotlin.coroutines.CoroutineContext.Element: one entry of a context, itself a context of one.
package unnamed;

public interface Binding extends ContextElement {
    Scope getKey();

    @Override
    default Binding resolve(Scope key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Evaluator withContext(Scope key) {
        return getKey() == key ? EmptyContext.INSTANCE : this;
    }

    @Override
    default Object apply(BinaryFunction transform, Object value) {
        return transform.apply(value, this);
    }

    @Override
    default Evaluator chain(Evaluator next) {
        return CombinedContext.of(this, next);
    }
}
