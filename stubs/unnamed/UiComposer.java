// Stand-in for androidx.compose.runtime.Composer under a second name.
package unnamed;

public interface UiComposer extends Composer {
}
