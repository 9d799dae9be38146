/*
 * A two-value enum: AT_LEAST has ordinal 0 and EXACT has ordinal 1.
 */
package unnamed;

public enum MatchMode {
    AT_LEAST,
    EXACT
}
