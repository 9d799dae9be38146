// Stand-in for a renamed library marker interface (no members called).
package unnamed;

public interface pp0 {
}
