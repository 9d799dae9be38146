// Stand-in for Play services' SafeParcelable creators; kind 6 reads a RequestBundle, kind 23 an ExposureStatus.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Unlike Play services' SafeParcelReader, the object header's id is not checked, and
        // reading past its end raises no error.
        int end = readSize(parcel, parcel.readInt()) + parcel.dataPosition();
        Object[] fields = new Object[6];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int next = readSize(parcel, header) + parcel.dataPosition();
            if (id < fields.length) {
                fields[id] = id == 5 ? (Object) parcel.readLong() : kind == 6 && id == 3 ? parcel.createStringArray()
                        : kind == 23 && id == 2 ? parcel.readString() : (Object) parcel.readInt();
            }
            parcel.setDataPosition(next);
        }
        if (kind == 6) {
            RequestBundle bundle = new RequestBundle();
            bundle.code = fields[2] != null ? (Integer) fields[2] : 0;
            bundle.names = (String[]) fields[3];
            return bundle;
        }
        return new ExposureStatus(fields[3] != null ? (Integer) fields[3] : 0, fields[4] != null ? (Integer) fields[4] : 0,
                fields[5] != null ? (Long) fields[5] : 0L, (String) fields[2], fields[1] != null && (Integer) fields[1] != 0);
    }

    static int readSize(Parcel parcel, int header) {
        return (header & -65536) != -65536 ? header >> 16 & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 6 ? new RequestBundle[size] : new ExposureStatus[size];
    }
}
