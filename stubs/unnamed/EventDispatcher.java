// Stand-in for Kotlin's function type (P) -> R (kotlin.jvm.functions.Function1); the files call it as invoke and dispatch.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventDispatcher extends Function1<Object, Object> {
    default Object dispatch(Object arg) {
        return invoke(arg);
    }
}
