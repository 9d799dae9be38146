/*
 * Contract for asking whether a class has an adapter and fetching it.
 */
package unnamed;

public interface AdapterLookup {

    boolean hasAdapter(Class cls);

    ClassAdapter getAdapter(Class cls);
}
