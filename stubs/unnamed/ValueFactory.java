// Stand-in for a factory of values.
package unnamed;

public interface ValueFactory {
    Object create();
}
