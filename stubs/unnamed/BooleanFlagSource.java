// Stand-in for Google Analytics' supplier of the boolean flag set.
package unnamed;

public final class BooleanFlagSource {
    public static final BooleanFlagSource INSTANCE = new BooleanFlagSource();

    public final Holder supplier = new Holder(new BooleanFlags());

    public static final class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
