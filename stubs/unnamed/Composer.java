// Stand-in for androidx.compose.runtime.Composer: what composable code is handed; callers cast it to ComposerImpl.
package unnamed;

public interface Composer {
}
