// Stand-in for a pointer sample that has packed coordinates.
package unnamed;

public interface Point {
    PackedValue coordinates();
}
