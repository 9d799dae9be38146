// Stand-in for Play services measurement's IBundleReceiver.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface {
    void onBundle(Bundle bundle);
}
