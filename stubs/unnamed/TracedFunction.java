// Stand-in for the libraries' trace-span wrapper of a function (kind 4 runs it under the span).
package unnamed;

public final class TracedFunction implements com.google.common.base.Function {
    public final int kind;
    public final Object span;
    public final Object function;

    public TracedFunction(int kind, Object span, Object function) {
        this.kind = kind;
        this.span = span;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        return FutureChains.call(function, input);
    }
}
