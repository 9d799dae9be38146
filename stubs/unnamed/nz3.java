// Stand-in for Play services' GoogleApi a remote call is made for.
package unnamed;

public class nz3 {
}
