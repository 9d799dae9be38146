// Stand-in for a Dagger component's set of seven providers.
package unnamed;

public final class ProviderSet {
    public ValueProvider first;
    public ValueProvider second;
    public ValueProvider third;
    public ValueProvider fourth;
    public ValueProvider fifth;
    public ValueProvider sixth;
    public ValueProvider seventh;
}
