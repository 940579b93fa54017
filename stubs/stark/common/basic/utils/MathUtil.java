// Replacement for the stark framework's MathUtil: a random int in a closed range.
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {

    private static final Random RANDOM = new Random();

    /** A value from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
