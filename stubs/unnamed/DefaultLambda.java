// Stand-in for a Kotlin lambda of three arguments that does nothing ({ _, _, _ -> }).
package unnamed;

public final class DefaultLambda implements TriFunction {
    public static final DefaultLambda INSTANCE = new DefaultLambda();

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return UnitValue.INSTANCE;
    }
}
