// Stand-in for Kotlin's take-sequence: the source values and how many of them to take.
package unnamed;

public final class IndexedValues {
    public final Iterable values;
    public final int startIndex;

    public IndexedValues(Iterable values, int startIndex) {
        this.values = values;
        this.startIndex = startIndex;
    }
}
