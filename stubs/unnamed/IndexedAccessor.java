// Stand-in for a Kotlin read-only indexed list (size and get) that an iterator walks.
package unnamed;

public interface IndexedAccessor {
    int getSize();

    Object get(int index);
}
