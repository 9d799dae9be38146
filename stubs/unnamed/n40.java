// Stand-in for kotlin.coroutines.CoroutineContext (see the existing Evaluator), with get and plus.
package unnamed;

public interface n40 extends Evaluator {
    default Binding get(Scope key) {
        return resolve(key);
    }

    default Evaluator plus(Evaluator other) {
        return chain(other);
    }
}
