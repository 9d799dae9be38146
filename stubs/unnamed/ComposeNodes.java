// Stand-in for ComposeUiNode's companion.
package unnamed;

public final class ComposeNodes {
    public static final Object COMPANION = new Object();
}
