// Stand-in for Guava's Hashing.smear (package-private there).
package unnamed;

public final class HashMixer {
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
