package unnamed;

public final class ThrowingBinaryAction implements BinaryAction {
    public static final ThrowingBinaryAction INSTANCE = new ThrowingBinaryAction();

    static {
        // Binds ChainTarget three times, at positions 2 and 3, then seals the chain.
        Chains.seal(Chains.bind(ChainTarget.class,
                Chains.at(Chains.bind(ChainTarget.class,
                        Chains.at(Chains.bind(ChainTarget.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override public void accept(Object first, Object second) {
        throw Errors.unexpected(first);
    }
}
