// Stand-in for Play services' BaseProxy: parcels sent over the remote binder.
package unnamed;

public class BinderProxyBase {
    public final android.os.IBinder remote;
    public final String descriptor;

    public BinderProxyBase(android.os.IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public android.os.Parcel obtainParcel() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public android.os.Parcel obtainData() {
        return obtainParcel();
    }

    public void sendOneway(android.os.Parcel data, int code) throws android.os.RemoteException {
        try {
            remote.transact(code, data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
