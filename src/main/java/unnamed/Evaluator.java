/*
 * Interface for evaluators that can be rebound to a scope, chained and applied.
 */
package unnamed;

public interface Evaluator {
    Evaluator withContext(Scope scope);

    Object apply(BinaryFunction transform, Object value);

    Evaluator chain(Evaluator next);

    Binding resolve(Scope scope);
}
