// Stand-in for kotlinx's MutableStateFlow(value) under the name the files use.
package unnamed;

public final class StateFlows {
    public static MutableValueState create(Object value) {
        return new MutableValueState(value);
    }
}
