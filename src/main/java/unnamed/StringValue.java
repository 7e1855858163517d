/*
 * An immutable wrapper around a possibly null string, compared by value through ObjectHashing.equal and
 * hashed as a one-element array; EMPTY holds null.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue implements ClientOptions {
    public static final StringValue EMPTY = new StringValue(null);
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        return ObjectHashing.equal(this.value, ((StringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }
}
