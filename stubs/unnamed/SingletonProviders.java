// Stand-in for Dagger's DoubleCheck.provider: the value is made once.
package unnamed;

public final class SingletonProviders {
    public static ValueProvider of(ValueProvider provider) {
        LazyValue value = new LazyValue(new NoArgFunction() {
            @Override
            public Object invoke() {
                return provider.get();
            }
        });
        return value::getValue;
    }
}
