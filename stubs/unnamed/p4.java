// Stand-in for a Compose layout-owner type (obfuscated name).
package unnamed;

public interface p4 {
}
