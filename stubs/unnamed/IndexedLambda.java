// Stand-in for a lazy initializer (kind 6: the input method manager of a MultiRoleHolder's view).
package unnamed;

import android.content.Context;
import android.view.View;

public final class IndexedLambda implements NoArgFunction {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        View view = (View) ((MultiRoleHolder) target).payload;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
