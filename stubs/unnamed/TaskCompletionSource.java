// Stand-in for Play services' TaskCompletionSource and its task.
package unnamed;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public static final class Task {
        public boolean complete;

        public void markComplete() {
            complete = true;
        }
    }
}
