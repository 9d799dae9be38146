// Stand-in for the identity function Kotlin's sequence helpers pass (e.g. filterNotNull's).
package unnamed;

public final class Transforms implements EventDispatcher {
    public static final Transforms DEFAULT = new Transforms();
    public static final Transforms IDENTITY = DEFAULT;

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
