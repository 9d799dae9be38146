// Stand-in for Firebase's ComponentContainer: looks up a component's instance by class.
package unnamed;

public interface ResolveContext {
    Object get(Class cls);
}
