// Stand-in for a library wrapper type that DelegatingWrapper implements; no member is called.
package unnamed;

public interface Wrapper {}
