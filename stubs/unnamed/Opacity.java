// Stand-in for a Compose alpha value.
package unnamed;

public final class Opacity {
    public final float value;

    public Opacity(float value) {
        this.value = value;
    }
}
