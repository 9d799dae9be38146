/*
 * A singleton BinaryAction that throws what CommonUtils.failure builds from its first input.
 * Loading the class registers a FieldTag map that wraps, under tag 2, an inner FieldTag map with
 * value 1.
 */
package unnamed;

/** A consumer that always throws. */
public final class ThrowingConsumerHolder implements BinaryAction {
  public static final ThrowingConsumerHolder INSTANCE = new ThrowingConsumerHolder();

  static {
    Class<FieldTag> tagClass = FieldTag.class;
    PropertyMaps.register(
        PropertyMaps.of(
            FieldTag.class,
            PropertyMaps.withTag(PropertyMaps.of(tagClass, new FieldTagValue(1)), 2)));
  }

  @Override
  public final void throwingAccept(Object input1, Object input2) {
    throw CommonUtils.failure(input1);
  }
}
