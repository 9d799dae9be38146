package unnamed;

import java.util.Random;

/** Kotlin's Random.Default: the JDK's generator (nextLong(), nextLong(from, until)). */
public final class RandomSource {
    public static final Random DEFAULT = new Random();

    private RandomSource() {
    }
}
