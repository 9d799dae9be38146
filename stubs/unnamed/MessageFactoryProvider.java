// Stand-in for protobuf-lite's MessageInfoFactory.
package unnamed;

public interface MessageFactoryProvider {
    boolean hasFactoryFor(Class messageClass);

    MessageLayout getFactory(Class messageClass);
}
