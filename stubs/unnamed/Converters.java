// Stand-in for the default converter: values go through unchanged.
package unnamed;

public final class Converters {
    public static final Converter DEFAULT = new Converter((EventDispatcher) value -> value);

    private Converters() {
    }
}
