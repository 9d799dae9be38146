// Stand-in for Guava's Function seen as returning Void (MultiTaskCallback hands the value to a ScanCallback).
package unnamed;

public interface VoidFunction {
    Object applyToVoid(Object value);
}
