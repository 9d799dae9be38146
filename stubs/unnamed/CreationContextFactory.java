// Stand-in for Firebase transport's CreationContextFactory.
package unnamed;

import android.content.Context;

public final class CreationContextFactory {
    /**
     * Keeps none of its arguments, while Firebase's factory keeps the context and both clocks.
     */
    public CreationContextFactory(Context context, TypeConstant wallClock, TypeConstant monotonicClock, int version, boolean flag) {
    }
}
