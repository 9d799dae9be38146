// Stand-in for a wrapper around a source.
package unnamed;

public abstract class WrapperBase {
    public final WrappedSource source;

    public WrapperBase(WrappedSource source) {
        this.source = source;
    }
}
