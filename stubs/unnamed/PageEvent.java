// Stand-in for a page event passed to PageEventListener.
package unnamed;

public class PageEvent {
}
