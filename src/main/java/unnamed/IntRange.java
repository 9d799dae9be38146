/*
 * Equality and hashing look only at the first and last bounds, never the step. All empty ranges
 * are equal to each other and all hash to -1, so equal ranges always share a hash code.
 */
package unnamed;

/** A closed range of int values. */
public final class IntRange extends IntProgressionBase {
  /** An empty range of values of type Int. */
  public static final IntRange EMPTY = new IntRange(1, 0, 1);

  public IntRange(int start, int end, int step) {
    super(start, end, step);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof IntRange) {
      if (isEmpty() && ((IntRange) other).isEmpty()) return true;
      return first == ((IntRange) other).first && last == ((IntRange) other).last;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (isEmpty()) return -1;
    // For 1..3 the hash is 31 * 1 + 3 = 34.
    return 31 * first + last;
  }

  @Override
  public final boolean isEmpty() {
    return first > last;
  }

  @Override
  public final String toString() {
    return first + ".." + last;
  }
}
