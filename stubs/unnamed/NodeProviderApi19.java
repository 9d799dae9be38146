// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider (API 19).
package unnamed;

public class NodeProviderApi19 extends android.view.accessibility.AccessibilityNodeProvider {
    public final Object compat;

    public NodeProviderApi19(Object compat) {
        this.compat = compat;
    }
}
