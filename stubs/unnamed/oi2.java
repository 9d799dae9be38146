// Stand-in for a renamed library waiter: the owner whose flag (b.c) it raises and the continuation it parks (c).
package unnamed;

public final class oi2 {
    public final Owner b;
    public CancellableWaiter c;

    public oi2(Owner b) {
        this.b = b;
    }

    public static final class Owner {
        public final ValueHolder c;

        public Owner(ValueHolder c) {
            this.c = c;
        }
    }
}
