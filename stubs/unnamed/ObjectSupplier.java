// Stand-in for javax.inject's Provider.
package unnamed;

public interface ObjectSupplier {
    Object get();
}
