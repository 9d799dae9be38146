/*
 * A mutable holder grouping a listener, value, executor and future.
 */
package unnamed;

public final class PendingRequest {
  public Listener listener;
  public Object value;
  public Object executor;
  public Object future;
}
