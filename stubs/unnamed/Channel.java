// Stand-in for a channel an observer manager serves.
package unnamed;

public class Channel implements WatchScope {
}
