// Stand-in for Play services' parcel helper that writes a callback binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class l83 {
    public static void c(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
