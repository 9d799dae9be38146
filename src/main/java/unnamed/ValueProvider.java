package unnamed;

// ValueProvider is also javax.inject.Provider for MultiHolder, MultiRoleHolder and the Kotlin holders, which
// implement it; the Compose node below keeps its code under a file-private name.
public interface ValueProvider {
    Object get();
}

final class ValueProviderNode extends Node implements LayoutChild {

    public static final TypeConstant TYPE_CONSTANT = new TypeConstant(13);

    public final PageEventListener delegate;

    public ValueProviderNode(PageEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return TYPE_CONSTANT;
    }
}
