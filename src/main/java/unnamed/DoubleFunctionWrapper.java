/*
 * Adapts the delegate to DoubleUnaryOperator by boxing the input, calling invoke and unboxing the
 * returned Number. Every mode takes the same path.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionWrapper implements DoubleUnaryOperator {
    public final EventDispatcher delegate;
    public final int mode;
    public DoubleFunctionWrapper(int mode, EventDispatcher delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }
    @Override
    public final double applyAsDouble(double d) {
        switch (this.mode) {
            case 0:
                // A null result or one that is not a Number fails here.
                return ((Number) this.delegate.invoke(d)).doubleValue();
            default:
                return ((Number) this.delegate.invoke(d)).doubleValue();
        }
    }
}
