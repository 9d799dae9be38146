// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider (obfuscated name).
package unnamed;

import android.os.Bundle;

public interface l00 {
    Bundle saveState();
}
