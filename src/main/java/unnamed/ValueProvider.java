package unnamed;

public final class ValueProvider extends Node implements LayoutChild {

    public static final TypeConstant TYPE_CONSTANT = new TypeConstant(13);

    public final PageEventListener delegate;

    public ValueProvider(PageEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return TYPE_CONSTANT;
    }
}
