// Stand-in for protobuf's DescriptorMessageInfoFactory: supports no message class here.
package unnamed;

public final class IndexedConfigElement implements ConfigElement, AdapterLookup {
    public final int kind;

    public IndexedConfigElement(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasAdapter(Class cls) {
        return false;
    }

    @Override
    public ClassAdapter getAdapter(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
