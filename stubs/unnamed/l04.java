// Stand-in for Play services' connected client; l returns its service interface.
package unnamed;

public interface l04 {
    Object l();
}
