// Stand-in for the libraries' small string and failure helpers.
package unnamed;

public final class CommonUtils {
    public static RuntimeException failure(Object cause) {
        return cause instanceof Throwable ? new IllegalStateException((Throwable) cause) : new IllegalStateException(String.valueOf(cause));
    }

    public static RuntimeException failureFor(Object cause) {
        return failure(cause);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String withNumber(int number, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(number).toString();
    }
}
