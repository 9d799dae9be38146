// Stand-in for kotlinx.coroutines.CoroutineScope (see TaskScope) whose context is read as getContext.
package unnamed;

public interface ScopeSource extends TaskScope {
    ExecutionContext getContext();

    @Override
    default Evaluator getScope() {
        return getContext();
    }
}
