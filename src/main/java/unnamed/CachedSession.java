/*
 * A read-only view of a session: its user, active flag, attributes and expiry time.
 */
package unnamed;

import java.util.Map;

public interface CachedSession extends Attributed, Identifiable {

  Delegate getUser();

  boolean isActive();

  Map getAttributes();

  long getExpiresAt();
}
