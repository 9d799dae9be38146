// Stand-in for Play services' Tasks.forResult: a task complete with the value.
package unnamed;

public final class CompletedTasks {
    public static PendingTask forValue(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }
}
