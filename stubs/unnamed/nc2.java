// Stand-in for javax.inject's Provider.
package unnamed;

public interface nc2 {
    Object get();
}
