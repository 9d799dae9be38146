// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback: sees the insets as they animate.
package unnamed;

public interface InsetsCallback {
    InsetsSnapshot onProgress(InsetsSnapshot insets);
}
