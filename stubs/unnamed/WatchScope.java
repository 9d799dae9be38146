// Stand-in for the scope a block's state reads are observed for.
package unnamed;

public interface WatchScope {
}
