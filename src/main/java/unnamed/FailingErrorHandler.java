/*
 * Singleton BinaryAction whose accept always throws the failure that CommonUtils.failureFor builds
 * from its first argument; the second argument is ignored. The static block runs a three-step
 * FieldChain annotation chain once, when the class loads.
 */
package unnamed;

public final class FailingErrorHandler implements BinaryAction {
    public static final FailingErrorHandler INSTANCE = new FailingErrorHandler();

    static {
        FieldChain.finish(FieldChain.annotate(TagAnnotation.class,
                FieldChain.nest(FieldChain.annotate(TagAnnotation.class,
                        FieldChain.nest(FieldChain.annotate(TagAnnotation.class, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils.failureFor(obj);
    }
}
