// Stand-in for a Dagger factory: kind numbers the factory, get() resolves the parts it is built from.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PartsProvider implements ValueProvider {
    public final int kind;
    public final Object[] parts;

    public PartsProvider(int kind, Object... parts) {
        this.kind = kind;
        this.parts = parts;
    }

    @Override
    public Object get() {
        List<Object> resolved = new ArrayList<>();
        for (Object part : parts) {
            resolved.add(part instanceof ValueProvider ? ((ValueProvider) part).get() : part);
        }
        return resolved;
    }
}
