// Stand-in for Compose's IntStack: ints pushed and popped.
package unnamed;

public final class ChangeTracker {
    public final java.util.ArrayDeque<Integer> stack = new java.util.ArrayDeque<>();

    public void push(int value) {
        stack.push(value);
    }

    public int pop() {
        return stack.pop();
    }
}
