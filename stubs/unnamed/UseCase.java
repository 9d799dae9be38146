// Stand-in for CameraX's UseCase.
package unnamed;

public abstract class UseCase {
}
