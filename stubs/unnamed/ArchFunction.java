// Stand-in for androidx.arch.core.util.Function.
package unnamed;

public interface ArchFunction {
    Object apply(Object input);
}
