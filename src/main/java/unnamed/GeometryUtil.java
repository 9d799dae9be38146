/*
 * Tests a run of Point values. It builds the absolute x and y gaps between each consecutive pair,
 * folds them with PackedDelta.combine, and reports whether the folded y part is below the folded x
 * part. Coordinates and deltas are both carried as two float bit patterns packed in one long, with
 * x in the high half and y in the low half.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GeometryUtil {
    public static final boolean isDistanceOrdered(ArrayList points) {
        // Fewer than two points give no pairs, so such a list counts as ordered.
        if (points.size() < 2) {
            return true;
        } else {
            List dists;
            if (points.size() <= 1) {
                dists = EmptyList.INSTANCE;
            } else {
                ArrayList distances = new ArrayList();
                Iterator iterator = points.iterator();
                Point prev = (Point) iterator.next();
                while (iterator.hasNext()) {
                    Point next = (Point) iterator.next();
                    // x is unpacked from the high 32 bits of each coordinate long. For example, a
                    // previous x of 1.0 and a next x of 4.0 give dx 3.0.
                    float dx = Math.abs(Float.intBitsToFloat((int) (prev.coordinates().getValue() >> 32))
                            - Float.intBitsToFloat((int) (next.coordinates().getValue() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (prev.coordinates().getValue() & 4294967295L))
                            - Float.intBitsToFloat((int) (next.coordinates().getValue() & 4294967295L)));
                    // Both deltas packed into one long: x in the high 32 bits, y in the low 32 bits.
                    long packedDelta = (long) Float.floatToRawIntBits(dx) << 32
                            | Float.floatToRawIntBits(dy) & 4294967295L;
                    distances.add(new PackedDelta(packedDelta));
                    prev = next;
                }
                dists = distances;
            }

            List distances = dists;
            long ordered;
            if (distances.size() == 1) {
                // A single pair needs no folding, so its delta is used directly.
                ordered = ((PackedDelta) ListUtils.first(distances)).value;
            } else {
                if (distances.isEmpty())
                    Check.fail("Empty collection can't be reduced.");

                // Left fold: acc starts at the first delta, and each later delta is combined into
                // it in list order. combine therefore receives (accumulated, next).
                Object acc = ListUtils.first(distances);
                int last = distances.size() - 1;
                if (1 <= last) {
                    for (int index = 1; ; ++index) {
                        long valueB = ((PackedDelta) distances.get(index)).value;
                        long valueA = ((PackedDelta) acc).value;
                        acc = new PackedDelta(PackedDelta.combine(valueA, valueB));
                        if (index == last) {
                            break;
                        }
                    }
                }
                ordered = ((PackedDelta) acc).value;
            }
            // True only when the folded y gap is strictly smaller than the folded x gap. Equal
            // gaps or NaN give false.
            return Float.intBitsToFloat(
                    (int) (ordered & 4294967295L)) < Float.intBitsToFloat((int) (ordered >> 32));
        }
    }
}
