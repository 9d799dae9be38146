// Stand-in for a Play services request parcelable.
package unnamed;

import android.os.Parcelable;

public interface RequestPayload extends Parcelable {
}
