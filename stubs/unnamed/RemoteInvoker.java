// Stand-in for Play services' RemoteCall: runs a call on the client, completing the task source.
package unnamed;

public interface RemoteInvoker {
    void accept(Object client, Object source) throws android.os.RemoteException;
}
