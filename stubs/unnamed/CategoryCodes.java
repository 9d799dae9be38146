// Stand-in for Play services measurement's category enum lookup (value to ordinal + 1).
package unnamed;

public final class CategoryCodes {
    public static int normalize(int value) {
        return value + 1;
    }
}
