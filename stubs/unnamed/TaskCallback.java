// Stand-in for a callback interface of the libraries (the holder's pointer callback is a BoundCallback).
package unnamed;

public interface TaskCallback {
}
