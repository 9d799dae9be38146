// Stand-in for Kotlin's function type (P1, P2, P3) -> R (see TriFunction), whose invoke the files name d.
package unnamed;

public interface dp0 extends TriFunction {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
