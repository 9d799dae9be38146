// Stand-in for Google Analytics' supplier of the string flag set.
package unnamed;

public final class StringFlagSource {
    public static final StringFlagSource INSTANCE = new StringFlagSource();

    public final Holder supplier = new Holder(new StringFlags());

    public static final class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
