// Stand-in for Kotlin's function type (P1, P2) -> R (kotlin.jvm.functions.Function2); the files call it as invoke, apply and call.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
    // An implementation defines one of the three; the other two reach it.
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return call(first, second);
    }

    default Object call(Object first, Object second) {
        return invoke(first, second);
    }
}
