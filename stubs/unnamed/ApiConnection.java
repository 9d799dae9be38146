// Stand-in for Play services' GoogleApi: runs a task request.
package unnamed;

public interface ApiConnection {
    PendingTask execute(int method, TaskRequest request);
}
