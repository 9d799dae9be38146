/*
 * Deferred action bound to a host, carrying a request code and an argument bundle; it starts
 * active and not done, and subclasses decide through canRun whether execute may handle an event.
 */
package unnamed;

import android.os.Bundle;

public abstract class PendingAction {
   public final Host parent;
   public final Host origin;
   public Boolean active;
   public boolean done;
   public final int requestCode;
   public final Bundle arguments;

   public PendingAction(Host parent, int requestCode, Bundle arguments) {
      this.parent = parent;
      this.origin = parent;
      this.active = true;
      this.done = false;
      this.requestCode = requestCode;
      this.arguments = arguments;
   }

   public abstract boolean canRun();

   public abstract void execute(Event event);
}
