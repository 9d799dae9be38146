// Stand-in for CameraX's Logger (see Logger).
package unnamed;

public final class DebugLog extends Logger {}
