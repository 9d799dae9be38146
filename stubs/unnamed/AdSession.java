// Stand-in for Play services measurement's ad session.
package unnamed;

public class AdSession {
    public AdService service;
}
