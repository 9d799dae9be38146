// Stand-in for Play services' TaskCompletionSource: completes its task.
package unnamed;

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object value) {
        task.setResult(value);
    }
}
