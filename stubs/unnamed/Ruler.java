// Stand-in for Compose's Ruler: a source it takes its value from and a merge direction.
package unnamed;

public final class Ruler {
    public final Object source;
    public final int direction;

    public Ruler(Object source, int direction) {
        this.source = source;
        this.direction = direction;
    }
}
