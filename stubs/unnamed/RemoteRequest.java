// Stand-in for a Play services request parcel.
package unnamed;

public interface RemoteRequest extends android.os.Parcelable {
}
