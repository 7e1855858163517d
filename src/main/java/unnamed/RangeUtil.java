/*
 * Clamps ints and fractions into closed ranges.
 */
package unnamed;

public final class RangeUtil {
    public static int coerceIn(int value, int min, int max) {
        // If min exceeds max, min wins: coerceIn(5, 10, 0) returns 10.
        return Math.max(min, Math.min(max, value));
    }

    /** The fraction held within 0..1. */
    public static double coerceFraction(double fraction) {
        return Math.max(0.0, Math.min(1.0, fraction));
    }
}
