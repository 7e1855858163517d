/*
 * For a branch that no value can reach, such as the default of a switch over every constant.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
