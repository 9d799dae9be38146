/*
 * Computes a packed popup offset from the anchor rectangle, the window size and the popup size,
 * stores it in result.value and returns Unit. The result uses the same packing as the sizes, with
 * x high and y low. The horizontal position tries centring on the anchor, and the vertical
 * position uses the provider's spacing.
 */
package unnamed;

public final class PopupPositioner extends FunctionBase implements ComposeOwner {
    public final LongHolder result;
    public final PopupHost popupHost;
    public final PixelBounds anchorBounds;
    public final long windowSize;
    public final long popupSize;

    public PopupPositioner(LongHolder result, PopupHost popupHost, PixelBounds anchorBounds, long windowSize, long popupSize) {
        super(0);
        this.result = result;
        this.popupHost = popupHost;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.popupSize = popupSize;
    }

    @Override
    public final Object invoke() {
        PopupHost host = this.popupHost;
        PositionProvider positionProvider = host.getPositionProvider();
        host.getParentLayoutDirection();
        // The provider must be an AnchoredPositionProvider, because only its spacing is read; any
        // other type fails this cast.
        AnchoredPositionProvider provider = (AnchoredPositionProvider) positionProvider;
        PixelBounds bounds = this.anchorBounds;
        int x = bounds.left;
        int right = bounds.right;
        // Sizes are packed: width in the high 32 bits, height in the low 32 bits.
        int popupWidth = (int) (this.popupSize >> 32);
        int centeredX = (right - x - popupWidth) / 2 + x;
        // A negative centred x keeps the anchor's left edge: an anchor at 0..40 with a popup width
        // of 100 centres at -30, so x stays 0.
        if (centeredX >= 0) {
            // Overflow right-aligns the popup with the anchor: anchor 900..1000, popup width 200
            // and window width 1000 centre at 850, and 850 + 200 > 1000, so x = 800.
            if (centeredX + popupWidth > (int) (this.windowSize >> 32)) {
                x = right - popupWidth;
            } else {
                x = centeredX;
            }
        }
        int spacing = provider.spacing;
        // For example, anchor top 50, popup height 80 and spacing 8 give -38, which is negative,
        // so y becomes bottom + 8.
        int aboveY = bounds.top - (int) (this.popupSize & 0xffffffffL) - spacing;
        // Place above the anchor, or below it when there is no room above.
        long offset = (long) x << 32 | (aboveY < 0 ? bounds.bottom + spacing : aboveY) & 0xffffffffL;
        // y is masked to 32 bits before the OR, so a negative value cannot overwrite the x half.
        this.result.value = offset;
        return Unit.INSTANCE;
    }
}
