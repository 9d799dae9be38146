/*
 * Singleton BinaryAction whose accept always throws the failure that CommonUtils.failureFor builds
 * from its first argument and ignores the second. The static block runs a FieldChain chain of four
 * TagAnnotation steps, nested with 2, 3 and 4, once when the class loads.
 */
package unnamed;

public final class FailingRecoveryHandler implements BinaryAction {
    public static final FailingRecoveryHandler INSTANCE = new FailingRecoveryHandler();

    static {
        FieldChain.finish(FieldChain.annotate(TagAnnotation.class,
                FieldChain.nest(FieldChain.annotate(TagAnnotation.class,
                        FieldChain.nest(FieldChain.annotate(TagAnnotation.class,
                                FieldChain.nest(FieldChain.annotate(TagAnnotation.class, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils.failureFor(obj);
    }
}
