// Stand-in for Play services' TaskCompletionSource and its task.
package unnamed;

public final class yf2 {
    public final Task a = new Task();

    public static final class Task {
        public boolean complete;

        public void m() {
            complete = true;
        }
    }
}
