// Stand-in for a Compose value holder passed to ComposeCallback; DispatchFunction2 reads its value.
package unnamed;

public interface ComposeModifier {
    Object getValue();
}
