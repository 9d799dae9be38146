/*
 * A Parcelable holding a code and a names array. It writes field 2 (int) and field 3 (string
 * array) between begin and finish; CREATOR is ParcelCreator(6).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestBundle extends ParcelableBase {

    public String[] names;

    public int code;

    public RequestBundle(){}

    public static final Parcelable.Creator<RequestBundle> CREATOR = new ParcelCreator(6);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.begin(parcel, 20293);
        int value = code;
        // The field-2 header declares 4 bytes, matching the single writeInt that follows.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(value);
        ParcelWriter.writeStringArray(parcel, 3, names);
        ParcelWriter.finish(parcel, header);
    }
}
