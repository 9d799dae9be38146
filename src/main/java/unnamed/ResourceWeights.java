/*
 * Default weight for each ResourceKind, held in one fixed map: seven kinds weigh 1.0, THIRD and
 * FOURTH weigh 0.4, and FIRST weighs 0.01. Nine pairs are listed, one for each kind.
 */
package unnamed;

import java.util.Map;

public abstract class ResourceWeights {
    public static final Map DEFAULT_RESOURCE_WEIGHTS = MapBuilder
      .ofPairs(new ValuePair[] {
        new ValuePair(ResourceKind.SECOND, Float.valueOf(1.0F)),
        new ValuePair(ResourceKind.EIGHTH, Float.valueOf(1.0F)),
        new ValuePair(ResourceKind.SEVENTH, Float.valueOf(1.0F)),
        new ValuePair(ResourceKind.FIRST, Float.valueOf(0.01F)),
        new ValuePair(ResourceKind.NINTH, Float.valueOf(1.0F)),
        new ValuePair(ResourceKind.FIFTH, Float.valueOf(1.0F)), new ValuePair(ResourceKind.SIXTH, Float.valueOf(1.0F)),
        new ValuePair(ResourceKind.THIRD, Float.valueOf(0.4F)), new ValuePair(ResourceKind.FOURTH, Float.valueOf(0.4F))});
}
