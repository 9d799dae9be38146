// Stand-in for a page state passed to PageEventListener.
package unnamed;

public class PageState {
}
