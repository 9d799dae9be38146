// Stand-in for Dagger's InstanceFactory (a provider of one given instance).
package unnamed;

public class InstanceProvider implements ValueProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
