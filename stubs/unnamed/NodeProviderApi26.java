// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider (API 26).
package unnamed;

public final class NodeProviderApi26 extends NodeProviderApi19 {
    public NodeProviderApi26(Object compat) {
        super(compat);
    }
}
