// Stand-in for Play services measurement's action context.
package unnamed;

public class ActionContext {
}
