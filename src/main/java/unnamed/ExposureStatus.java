/*
 * Parcelable status record with five fields. The constructor stores code and category as their
 * normalized values minus one. writeToParcel writes all five as numbered fields 1 to 5 between an
 * object header and its finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExposureStatus extends ParcelableBase {
    public static final Parcelable.Creator<ExposureStatus> CREATOR = new IndexedCreator(23);
    public final boolean flag;
    public final String message;
    public final int code;
    public final int category;
    public final long timestamp;

    public ExposureStatus(int code, int categoryValue, long timestamp, String message, boolean flag) {
        this.flag = flag;
        this.message = message;
        // code is stored as StatusCodes.normalize(code) - 1, so a normalized 3 is stored and
        // written as 2. category follows the same rule.
        this.code = StatusCodes.normalize(code) - 1;
        this.category = CategoryCodes.normalize(categoryValue) - 1;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field header carries an id from 1 to 5 and a size of 4 or 8 bytes, and the boolean
        // is written as the int 1 or 0. A reader must use the same ids.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.category);
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        // finishObjectHeader needs the position returned by beginObjectHeader, so every field must
        // be written between the two calls.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
