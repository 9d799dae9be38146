package unnamed;

public final class fc2 extends ObjectUtils {
    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }
}
