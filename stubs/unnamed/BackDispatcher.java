// Stand-in for androidx.navigationevent.NavigationEventDispatcher as OnBackPressedDispatcher holds it.
package unnamed;

public final class BackDispatcher {
    public final CallbackLists registry;

    public BackDispatcher(CallbackLists registry) {
        this.registry = registry;
    }

    public void onBackPressed() {
        registry.dispatch();
    }
}
