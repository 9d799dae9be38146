// Stand-in for the factory of that context (obfuscated name).
package unnamed;

public final class id4 {
    public static e90 a() {
        return new e90();
    }
}
