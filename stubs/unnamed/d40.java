// Stand-in for the continuation a renamed library suspend function takes.
package unnamed;

public interface d40 {
}
