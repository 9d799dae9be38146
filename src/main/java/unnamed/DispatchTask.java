/*
 * Defers one lifecycle call on a dispatcher for a cached session until run. Kind 0 calls
 * handleStart, kind 1 calls handleStop, and any other value calls handleDestroy.
 */
package unnamed;

/** A runnable that wraps certain type of dispatch operation. */
public final class DispatchTask implements Runnable {
  public final int kind;

  public final Dispatcher target;

  public final CachedSession argument;

  /**
   * Nothing is checked here, so a null dispatcher fails only when run is called.
   */
  public DispatchTask(Dispatcher dispatcher, CachedSession session, int kind) {
    this.kind = kind;
    this.target = dispatcher;
    this.argument = session;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        target.handleStart(argument);
        break;
      case 1:
        target.handleStop(argument);
        break;
      default:
        target.handleDestroy(argument);
        break;
    }
  }
}
