/*
 * Holds a shared SizedCache created with 20. It also gives the name of the class reported by
 * VMStack.getStackClass2, or null when that call throws. The static block runs its probes before
 * the cache is built. Any Throwable from the reflective probe is caught there.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class StackClassResolver extends ClassResolverBase {
  public static final SizedCache CACHE;

  static {
    try {
      Class.forName("dalvik.system.VMStack").getMethod("getStackClass2");
      String stackClassName = getStackClassName();
      // The result of this probe is not kept.
      StackClassProbe.class.getName().equals(stackClassName);
    } catch (Throwable t) {
      // The probe is best effort.
    }
    String fingerprint = Build.FINGERPRINT;
    if (fingerprint != null) {
      "robolectric".equals(fingerprint);
    }
    CACHE = new SizedCache(20);
  }

  /**
   * Any Throwable is caught here, including one thrown when VMStack is unavailable, and turned
   * into null.
   */
  public static String getStackClassName() {
    try {
      return VMStack.getStackClass2().getName();
    } catch (Throwable t) {
      return null;
    }
  }
}
