// Stand-in for kotlin.Result's checks (see ResultChecks).
package unnamed;

public final class n73 extends ResultChecks { public static void h(Object result) { throwOnFailure(result); } }
