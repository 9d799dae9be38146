// Stand-in for the library type a session's user and DelegatingWrapper hold; no member is called.
package unnamed;

public interface Delegate {}
