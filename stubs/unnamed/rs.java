// Stand-in for a renamed CameraX type that is only held here.
package unnamed;

public class rs {
}
