// Stand-in for a Dagger component's group of five providers.
package unnamed;

public final class ProviderGroup {
    public final int kind;
    public ValueProvider first;
    public ValueProvider second;
    public ValueProvider third;
    public ValueProvider fourth;
    public ValueProvider fifth;

    public ProviderGroup(int kind) {
        this.kind = kind;
    }
}
