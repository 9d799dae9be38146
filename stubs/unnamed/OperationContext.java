// Stand-in for Compose's operation context, only passed along.
package unnamed;

public final class OperationContext {
}
