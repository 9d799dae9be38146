/*
 * Implements BinaryAction with an accept that never completes normally: it throws whatever
 * Failures.unexpected builds from the first argument.
 */
package unnamed;

public final class ThrowingBiConsumer implements BinaryAction {

  public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

  // Registers the BoundType binding when the class is loaded.
  static {
    Class<BoundType> type = BoundType.class;
    TypeBindings.seal(
        TypeBindings.bind(
            BoundType.class,
            TypeBindings.withOrder(TypeBindings.bind(type, new BindingTag(1)), 2)));
  }

  @Override
  public final void accept(Object obj, Object obj2) {

    // The second argument is ignored.
    throw Failures.unexpected(obj);

  }

  public ThrowingBiConsumer() {
  }

}
