// Stand-in for androidx.activity.result.ActivityResult under the name the files use.
package unnamed;

import android.content.Intent;

public final class ActivityResultData {
    public final int resultCode;
    public final Intent intent;

    public ActivityResultData(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public String toString() {
        // ActivityResult prints RESULT_OK or RESULT_CANCELED by name, where this prints the bare
        // number.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + intent + "}";
    }
}
