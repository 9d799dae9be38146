// Stand-in for the observer a camera zoom source reports to.
package unnamed;

public interface ZoomObserver {
}
