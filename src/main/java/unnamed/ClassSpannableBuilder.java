package unnamed;

import android.text.SpannableStringBuilder;

/** The editable EditableFactoryCompat builds when a spannable class is configured: holds that class. */
public final class ClassSpannableBuilder extends SpannableStringBuilder {
    public final Class spannableClass;

    public ClassSpannableBuilder(Class spannableClass, CharSequence text) {
        super(text);
        this.spannableClass = spannableClass;
    }
}
