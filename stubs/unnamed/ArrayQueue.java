// Stand-in for Kotlin's ArrayDeque.
package unnamed;

public final class ArrayQueue extends java.util.ArrayDeque<Object> {
}
