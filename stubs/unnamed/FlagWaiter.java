// Stand-in for a renamed library waiter: the owner whose flag it raises and the continuation it parks.
package unnamed;

public final class FlagWaiter {
    public final Owner owner;
    public CancellableWaiter continuation;

    public FlagWaiter(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final ValueHolder flag;

        public Owner(ValueHolder flag) {
            this.flag = flag;
        }
    }
}
