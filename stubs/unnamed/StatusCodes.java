// Stand-in for Play services measurement's status code enum lookup (value to ordinal + 1).
package unnamed;

public final class StatusCodes {
    public static int normalize(int value) {
        return value + 1;
    }
}
