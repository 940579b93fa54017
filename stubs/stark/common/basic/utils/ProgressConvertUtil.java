// Replacement for the stark framework's ProgressConvertUtil: maps a value in [min, max] to a seek bar of steps and back.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** 1.0 in [0.5, 2] over 15 steps gives 5. */
    public static int value2Progress(float value, float min, float max, int steps) {
        return Math.round((value - min) / (max - min) * steps);
    }

    public static float progress2value(int progress, float min, float max, int steps) {
        return min + (max - min) * progress / steps;
    }
}
