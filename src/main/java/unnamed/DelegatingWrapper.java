/*
 * Wraps a Delegate as a Wrapper; the constructor throws NullPointerException on null.
 */
package unnamed;

public final class DelegatingWrapper implements Wrapper {
    public final Delegate delegate;

    public DelegatingWrapper(Delegate delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

}
