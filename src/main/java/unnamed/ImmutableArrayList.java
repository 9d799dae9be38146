/*
 * Keeps a fixed set twice: as an ordered element array and as an open-addressed hash table.
 * Membership tests probe the table. Copying, iteration and list views read only the first size
 * slots of the array. The hash code is supplied by the caller and not computed here.
 */
package unnamed;

/** An immutable set backed by an element array and a hash table of the same elements. */
public final class ImmutableArrayList extends ImmutableSetBase {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  /**
   * With zero-length arrays, contains returns false without probing and copyInto writes nothing.
   */
  public static final ImmutableArrayList EMPTY_LIST =
      new ImmutableArrayList(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

  public final transient Object[] elements;

  public final transient int size;

  public final transient int hash;

  /** A hash table for looking up this set's elements. */
  public final transient Object[] table;

  /** table mask */
  public final transient int tableMask;

  /**
   * A masked index stays in bounds only if tableMask is below table.length. A lookup for an absent
   * element ends only at a null slot, so the table needs at least one empty slot.
   */
  public ImmutableArrayList(int hash, int tableMask, int size, Object[] elements, Object[] table) {
    this.elements = elements;
    this.hash = hash;
    this.table = table;
    this.tableMask = tableMask;
    this.size = size;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final int copyInto(Object[] dst) {
    // dst must hold at least size slots; the returned count equals the number of elements written.
    System.arraycopy(elements, 0, dst, 0, size);
    return size;
  }

  @Override
  public final boolean contains(Object target) {
    // A null target is never looked up and always yields false.
    if (target != null) {
      final Object[] table = this.table;
      if (table.length != 0) {
        // Linear probing starts at the smeared hash and steps by one, wrapping through the mask.
        // With mask 7 and smeared hash 13, slots 5, 6, 7 and then 0 are tried.
        for (int keyIndex = HashMixer.smear(target.hashCode()); ; keyIndex++) {
          keyIndex &= tableMask;
          Object candidate = table[keyIndex];
          if (candidate == null) {
            break;
          }
          if (candidate.equals(target)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalArrayEnd() {
    return size;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final ReadOnlyListIterator listIterator() {
    return asList().listIterator(0);
  }

  @Override
  public final ImmutableListView asImmutableList() {
    return ImmutableListView.construct(size, elements);
  }
}
