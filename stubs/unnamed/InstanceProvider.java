// Stand-in for Dagger's InstanceFactory (a provider of one given instance).
package unnamed;

public class InstanceProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
