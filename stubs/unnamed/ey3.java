// Stand-in for the Play services binder callback that completes a task source.
package unnamed;

import android.os.Binder;

public final class ey3 extends Binder {
    public final ApiConnection api;
    public final yf2 result;

    public ey3(ApiConnection api, yf2 result) {
        this.api = api;
        this.result = result;
    }
}
