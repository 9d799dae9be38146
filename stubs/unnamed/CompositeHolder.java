// Stand-in for a holder of three parts, also a graphics layer with a canvas and a packed size.
package unnamed;

public final class CompositeHolder extends PartsProvider {
    public final DrawCanvas canvas = new DrawCanvas();
    public long size;

    public CompositeHolder(Object first, Object second, Object third, int kind) {
        super(kind, first, second, third);
    }

    public DrawCanvas canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
