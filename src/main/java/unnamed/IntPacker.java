package unnamed;

public abstract class IntPacker {
  /** Packs the value into the upper 32 bits of a long. */
  public static final long packToLong(int value) {
    // The low 32 bits are zero. For example, 1 gives 4294967296, and -1 gives 0xFFFFFFFF00000000.
    return (long) value << 32;
  }
}
