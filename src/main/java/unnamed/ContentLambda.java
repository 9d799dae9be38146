/*
 * Sends a Compose call to one of MainActivity's two content callbacks, picked by kind, with the
 * composer and the change flags.
 */
package unnamed;

import com.obtavan.personal.MainActivity;

/** MainActivity's composable bodies: kind 1 the theme around the content, kind 0 the app's content. */
public final class ContentLambda implements TwoArgFunction {
    public final MainActivity activity;
    public final int kind;

    public ContentLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags arrive boxed and are unboxed through Number.
        int flags = ((Number) changed).intValue();
        // Only kind 1 picks the theme callback, and every other value runs the app content.
        return kind == 1 ? MainActivity.themeContentCallback(activity, (Composer) composer, flags)
                : MainActivity.appContentCallback(activity, (Composer) composer, flags);
    }
}
