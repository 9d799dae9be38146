// Stand-in for androidx.compose.runtime.State (read-only value).
package unnamed;

public interface Ref2 {
    Object getValue();
}
