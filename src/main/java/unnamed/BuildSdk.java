/*
 * Reads Build.VERSION.SDK_INT by reflection, so loading works off Android. SDK_VERSION stays null
 * when the class or field is absent, not an Integer, or not positive.
 */
package unnamed;

public abstract class BuildSdk {

    public static final Integer SDK_VERSION;

    static {
        Integer version = null;
        Integer sdkInt = null;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Object obj = cls.getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                sdkInt = (Integer) obj;
            }
        } catch (Throwable ignored) {
            sdkInt = null;
        }
        if (sdkInt != null && sdkInt.intValue() > 0) {
            version = sdkInt;
        }
        SDK_VERSION = version;
    }
}
