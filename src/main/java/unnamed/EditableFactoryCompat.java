/*
 * An Editable factory that builds editables of a configured spannable class when spannableClass is
 * set, and otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

public final class EditableFactoryCompat extends Editable.Factory {
    public static volatile EditableFactoryCompat instance;
    public static Class spannableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = spannableClass;
        if (cls != null) {
            return SpannableBuilder.create(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
