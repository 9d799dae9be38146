/*
 * Provides a singleton two-argument action whose accept always throws the failure that
 * Bindings.failure builds from its first argument. Loading the class registers a RegisteredType
 * binding.
 */
package unnamed;

public final class ThrowingConsumer implements BinaryAction {
  public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

  static {
    Class<RegisteredType> type = RegisteredType.class;
    Registry.register(Bindings.bind(RegisteredType.class, Bindings.withOrder(Bindings.bind(type, new BindingFactory(1)), 2)));
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    throw Bindings.failure(obj);
  }

}
