// Stand-in for kotlin.Result's checks (see ResultChecks).
package unnamed;

public final class ResultUtil extends ResultChecks {}
