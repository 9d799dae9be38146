/*
 * Binder stub that receives a register callback and passes its Status and string to a ResultSink.
 * The constructor attaches the stub under the IRegisterCallback descriptor, which onTransact then
 * enforces on incoming parcels. Transaction 1 reads an optional Status, a string and an optional
 * CallbackPayload. It rejects the call if any bytes remain, then hands the results to
 * RegisterResults.deliver.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final ResultSink callback;

    public RegisterCallbackStub(MessagingClient client, ResultSink sink) {
        super();
        // The client is only checked for null; it is not kept.
        Objects.requireNonNull(client);
        this.callback = sink;
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF, past the last user transaction code, go to Binder's own handling
        // first; if that declines, they fall through and end with false.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (i == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            // A leading int of 0 marks a null Status; any other value means a parcelled Status
            // follows.
            Status status = parcel.readInt() == 0 ? null : statusCreator.createFromParcel(parcel);
            String readString = parcel.readString();
            Parcelable.Creator creator = CallbackPayload.CREATOR;
            // The payload must be read before the leftover check, or its bytes would count as
            // unread.
            CallbackPayload payload = parcel.readInt() != 0 ? (CallbackPayload) creator.createFromParcel(parcel) : null;
            int dataAvail = parcel.dataAvail();
            if (dataAvail > 0) {
                // 45 is the length of the message prefix, and the digits of the count are added to
                // it: 12 unread bytes give a capacity of 47.
                int capacity = String.valueOf(dataAvail).length() + 45;
                String message = CommonUtils.withNumber(dataAvail, "Parcel data not fully consumed, unread size: ", new StringBuilder(capacity));
                throw new BadParcelableException(message);
            }
            RegisterResults.deliver(status, readString, this.callback);
            return true;
        }
        // Any code other than 1 is reported as not handled.
        return false;
    }
}
