// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner: the owner kept in a tag of the view or an ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.obtavan.personal.R;

public final class ViewTreeLifecycleOwner {
    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag with this id on the view, or else on the nearest ancestor view that has it. */
    public static Object find(View view, int id) {
        while (view != null) {
            Object owner = view.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
