// Stand-in for the source a WrapperBase wraps.
package unnamed;

public interface WrappedSource {}
