// Stand-in for Compose's drag-and-drop key of an event: the event itself.
package unnamed;

public final class Mapper {
    public static Object toKey(DelegatingHolder holder) {
        return holder;
    }
}
