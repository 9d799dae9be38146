// Stand-in for the library owner type a ScopedView is built with; no member is called.
package unnamed;

public interface ViewOwner {}
