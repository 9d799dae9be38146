// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner (the owner is the activity).
package unnamed;

import android.view.View;

import com.obtavan.personal.R;

public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
