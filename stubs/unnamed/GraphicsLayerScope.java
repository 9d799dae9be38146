// Stand-in for Compose's GraphicsLayerScope: scale and transform origin.
package unnamed;

public final class GraphicsLayerScope {
    public float scale = 1f;
    public long transformOrigin;
    public float width;
    public float height;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
