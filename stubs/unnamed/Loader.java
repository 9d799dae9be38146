// Stand-in for a paging loader.
package unnamed;

public interface Loader {
    Loaded load(LoadRequest request);

    final class Loaded {
        public final Object value;

        public Loaded(Object value) {
            this.value = value;
        }
    }
}
