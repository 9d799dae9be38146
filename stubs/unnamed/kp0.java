// Stand-in for androidx.arch's Function.
package unnamed;

public interface kp0 {
    Object apply(Object input);
}
