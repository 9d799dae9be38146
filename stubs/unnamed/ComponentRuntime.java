// Stand-in for Firebase's ComponentRuntime: gathers the components, checks them for cycles and hands
// out a value component's instance by class.
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ComponentRuntime {
    public final Executor executor;
    public final ArrayList<DependencyNode> components = new ArrayList<>();

    public ComponentRuntime(Executor executor, ArrayList registrars, ArrayList nodes, ComponentProcessor processor) {
        this.executor = executor;
        for (Object registrar : registrars) {
            components.addAll(processor.getComponents((ComponentRegistrar) registrar));
        }
        components.addAll(nodes);
    }

    public void initialize(boolean defaultApp) {
        DependencyGraphValidator.checkDependencyCycles(components);
    }

    /**
     * Hands back the first providing component's factory field as is, while Firebase's
     * ComponentRuntime builds and caches the instance.
     */
    public Object get(Class cls) {
        Dependency key = new Dependency(cls);
        for (DependencyNode component : components) {
            if (component.provides.contains(key)) {
                return component.factory;
            }
        }
        return null;
    }
}
