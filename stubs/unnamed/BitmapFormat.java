// Stand-in for Compose's ImageBitmapConfig value class.
package unnamed;

public final class BitmapFormat {
    public final int value;

    public BitmapFormat(int value) {
        this.value = value;
    }
}
