// Stand-in for a popup position provider that keeps a spacing from its anchor.
package unnamed;

public final class AnchoredPositionProvider implements PositionProvider {
    public final int spacing;

    public AnchoredPositionProvider(int spacing) {
        this.spacing = spacing;
    }
}
