// Stand-in for the coroutine context a layout owner starts with.
package unnamed;

public final class NodeOwnerContext {
}
