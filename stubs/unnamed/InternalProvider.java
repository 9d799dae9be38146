// Stand-in for a provider that also gives an animation spec per index.
package unnamed;

public interface InternalProvider extends ValueProvider {
    AnimSpec get(int index);
}
