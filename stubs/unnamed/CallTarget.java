// Stand-in for the library type of the two targets a deferred dispatch carries; no member is called.
package unnamed;

public interface CallTarget {}
