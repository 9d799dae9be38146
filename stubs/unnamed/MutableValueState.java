// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a second name.
package unnamed;

public class MutableValueState extends MutableStateImpl {
    public MutableValueState(Object value) {
        super(value);
    }
}
