// Stand-in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0); the files call it as invoke and get.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeOwner extends Function0<Object> {
    // An implementation defines one of the two.
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
