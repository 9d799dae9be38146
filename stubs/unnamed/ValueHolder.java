// Stand-in for androidx.compose.runtime.MutableState (value read and written) under the name the files use.
package unnamed;

public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
