// Stand-in for Play services' TaskCompletionSource (the writing side of a result).
package unnamed;

public interface ResultSink {
    boolean set(Object value);

    boolean setException(Throwable failure);
}
