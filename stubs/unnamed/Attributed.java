// Stand-in for a library type that CachedSession extends; CachedSession declares what it needs.
package unnamed;

public interface Attributed {}
