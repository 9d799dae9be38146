// Stand-in for Kotlin's lineSequence source under a second name (see SeedFunction).
package unnamed;

public final class SequenceSource extends SeedFunction {
    public SequenceSource(int kind, Object value) {
        super(kind, value);
    }
}
