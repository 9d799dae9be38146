// Stand-in for androidx.lifecycle.ViewModelStoreOwner.
package unnamed;

public interface ViewModelStoreOwner {
    SourceConfig getViewModelStore();
}
