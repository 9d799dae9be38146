// Stand-in for the library enum of resource kinds that ResourceWeights weighs.
package unnamed;

public enum ResourceKind { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH }
