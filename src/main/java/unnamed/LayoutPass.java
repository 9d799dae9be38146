/*
 * Lists the four layout pass kinds: lookahead and regular, each with a measurement and a placement
 * step.
 */
package unnamed;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

}
