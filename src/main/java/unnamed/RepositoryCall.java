/*
 * Wraps a single AccountRepository call, picked by the call number, as a resumable task whose body
 * returns that call's result directly.
 */
package unnamed;

/** One blocking AccountRepository call (0 current account, 1 device accounts, 2 switch) as a suspend block. */
public final class RepositoryCall extends SuspendTask implements BinaryCallable {
    public final AccountRepository repository;
    public final int call;

    public RepositoryCall(AccountRepository repository, Resumable completion, int call) {
        super(2, completion);
        this.repository = repository;
        this.call = call;
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        // The value argument is ignored; the new task copies repository and call and is bound only
        // to the given completion.
        return new RepositoryCall(repository, completion, call);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope is not used: a fresh task is built for the completion and its body runs at
        // once with the unit value.
        return ((RepositoryCall) create((Resumable) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any repository call is made.
        ResultUtil.throwOnFailure(result);
        switch (call) {
            case 0:
                return repository.fetchCurrent();
            case 1:
                return repository.fetchAccounts();
            // Any call number other than 0 or 1 ends up here.
            default:
                return repository.switchTo();
        }
    }
}
