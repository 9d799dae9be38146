// Stand-in for the library source type DelegatingSource holds; no member is called.
package unnamed;

public interface SourceDelegate {}
