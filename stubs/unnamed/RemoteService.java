// Stand-in for a Play services AIDL proxy (see RemoteProxy).
package unnamed;

import android.os.IBinder;

public class RemoteService extends RemoteProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
