// Stand-in for Play services' RemoteCall: runs a call on the client, completing the task.
package unnamed;

public interface RemoteCallTask {
    void accept(Object client, Object completion);
}
