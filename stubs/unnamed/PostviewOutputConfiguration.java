// Stand-in for the postview output of an extension session (Camera2's OutputConfiguration).
package unnamed;

public final class PostviewOutputConfiguration {
}
