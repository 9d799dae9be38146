// Stand-in for a renamed library interface whose one member reads a long value.
package unnamed;

public interface tv0 {
    long t();
}
