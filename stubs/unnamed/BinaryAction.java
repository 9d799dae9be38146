// Stand-in for Firebase's ObjectEncoder (encode(value, context)); the files name its one method six
// ways, so each spelling hands on to the next and an encoder overrides the one it uses.
package unnamed;

public interface BinaryAction {
    default void accept(Object value, Object context) { perform(value, context); }

    default void perform(Object value, Object context) { fail(value, context); }

    default void fail(Object value, Object context) { onEvent(value, context); }

    default void onEvent(Object value, Object context) { handle(value, context); }

    default void handle(Object value, Object context) { throwingAccept(value, context); }

    default void throwingAccept(Object value, Object context) { accept(value, context); }
}
