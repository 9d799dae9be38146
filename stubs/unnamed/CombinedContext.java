// Stand-in for kotlin.coroutines.CombinedContext: several context elements, one per key; a later one replaces an earlier.
package unnamed;

import java.util.LinkedHashMap;

public class CombinedContext implements ContextElement {
    public final LinkedHashMap<Scope, Binding> elements;

    public CombinedContext(LinkedHashMap<Scope, Binding> elements) {
        this.elements = elements;
    }

    /**
     * A later element replaces an earlier one with the same key, but unlike Kotlin's
     * CoroutineContext.plus, no ContinuationInterceptor element is moved to the end here.
     */
    public static Evaluator of(Evaluator first, Evaluator second) {
        LinkedHashMap<Scope, Binding> map = new LinkedHashMap<>();
        BinaryFunction add = new BinaryFunction() {
            @Override
            public Object apply(Object unused, Object element) {
                Binding binding = (Binding) element;
                map.remove(binding.getKey());
                map.put(binding.getKey(), binding);
                return null;
            }
        };
        first.apply(add, null);
        second.apply(add, null);
        return from(map);
    }

    static Evaluator from(LinkedHashMap<Scope, Binding> map) {
        if (map.isEmpty()) {
            return EmptyContext.INSTANCE;
        }
        return map.size() == 1 ? map.values().iterator().next() : new CombinedContext(map);
    }

    @Override
    public Binding resolve(Scope scope) {
        return elements.get(scope);
    }

    @Override
    public Evaluator withContext(Scope scope) {
        if (!elements.containsKey(scope)) {
            return this;
        }
        LinkedHashMap<Scope, Binding> map = new LinkedHashMap<>(elements);
        map.remove(scope);
        return from(map);
    }

    @Override
    public Object apply(BinaryFunction transform, Object value) {
        for (Binding binding : elements.values()) {
            value = transform.apply(value, binding);
        }
        return value;
    }

    @Override
    public Evaluator chain(Evaluator next) {
        return next == EmptyContext.INSTANCE ? this : of(this, next);
    }

    @Override
    public String toString() {
        return elements.values().toString();
    }
}
