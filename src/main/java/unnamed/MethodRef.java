/*
 * Wraps a reflected public no-argument method, calls it on the bound receiver and returns Unit.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A bound reference to a no-argument method of its receiver (navigator.onAuthenticated for the login bridge). */
public final class MethodRef extends MethodFunction implements FunctionAdapter {
    public final Object receiver;
    public final Method method;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int extra) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
        try {
            // getMethod finds only public methods, declared or inherited; a missing one fails
            // construction with the signature as the message.
            this.method = owner.getMethod(name);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(signature, e);
        }
    }

    @Override
    public Object invoke() {
        try {
            method.invoke(receiver);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unwraps the reflective wrapper, so a runtime exception from the method reaches the
            // caller as thrown; checked exceptions and errors are wrapped in
            // IllegalStateException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
        return UnitValue.INSTANCE;
    }
}
