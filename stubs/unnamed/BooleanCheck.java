// Stand-in for a boolean check.
package unnamed;

public interface BooleanCheck {
    boolean check();
}
