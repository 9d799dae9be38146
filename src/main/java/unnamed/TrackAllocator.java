/*
 * Contract for building a TrackResult from elements, a scope and int values, plus timestamp,
 * priority, weight and size-assignment queries.
 */
package unnamed;

public interface TrackAllocator {

    TrackResult createTrack(TrackElement[] elements, TrackScope scope, int[] values, int first, int second);

    long getTimestamp(int first, int second, int third, boolean flag);

    int getPriority(TrackElement element);

    void assign(int size, TrackScope scope, int[] sizes, int[] positions);

    int getWeight(TrackElement element);
}
