// Stand-in for Play services measurement's stopper.
package unnamed;

public class Stopper {
    public void release() {
    }
}
