/*
 * A singleton BinaryAction that throws what CommonUtils.failure builds from the first input,
 * ignoring the second. Loading the class registers a FieldTag map holding value 1.
 */
package unnamed;

/** A consumer that always throws. */
public final class ThrowingConsumer2 implements BinaryAction {
  public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

  static {
    PropertyMaps.register(PropertyMaps.of(FieldTag.class, new FieldTagValue(1)));
  }

  @Override
  public final void throwingAccept(Object input1, Object input2) {
    throw CommonUtils.failure(input1);
  }
}
