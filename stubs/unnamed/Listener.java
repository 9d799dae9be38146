// Stand-in for a library listener type that AbstractListener and PendingRequest name; no member is called.
package unnamed;

public interface Listener {}
