// Stand-in for androidx.compose.runtime.Composer under another name.
package unnamed;

public interface ComposerState extends Composer {
}
