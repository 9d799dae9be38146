// Stand-in for Compose's ordered-set Links: the previous and next keys of an entry.
package unnamed;

public final class Entry {
    public final Object next;
    public final Object value;

    public Entry(Object next, Object value) {
        this.next = next;
        this.value = value;
    }
}
