// Stand-in for Firebase's Component. The files read its provided interfaces as type and provides,
// its dependencies as dependencies and requests, and its type as allocated and scope.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class DependencyNode {
    public final String name;
    public final Set type;
    public final Set provides;
    public final Set dependencies;
    public final Set requests;
    public final int flags;
    public final int allocated;
    public final int scope;
    /** The instance for a value component, else the factory. */
    public final Object factory;
    public final Set variant;

    public DependencyNode(String name, Set type, Set dependencies, int flags, int allocated, Object factory, Set variant) {
        this.name = name;
        this.type = this.provides = type;
        this.dependencies = this.requests = dependencies;
        this.flags = flags;
        this.allocated = this.scope = allocated;
        this.factory = factory;
        this.variant = variant;
    }

    public static DependencyNode of(Object value, Class cls) {
        return new DependencyNode(null, Collections.singleton(new Dependency(cls)), Collections.emptySet(), 0, 0, value, Collections.emptySet());
    }

    @Override
    public String toString() {
        return "Component<" + provides + ">";
    }
}
