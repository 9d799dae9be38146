// Stand-in for Play services' RemoteCall: runs a call on the connected client and completes the task source.
package unnamed;

public interface tj1 {
    void accept(Object client, Object source);
}
