/*
 * Checks the editable factory and an editor-info helper under Robolectric. The factory returns a
 * plain SpannableStringBuilder while spannableClass is null, and a SpannableBuilder once that
 * field names a watcher class. The test resets the static field in finally so that later tests see
 * the default.
 */
package unnamed;

import static org.junit.Assert.*;

import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import androidx.emoji2.text.SpannableBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditableFactoryCompatTest {
    /** A watcher of the kind the platform's text layouts set on an editable. */
    static final class Watcher implements TextWatcher, SpanWatcher {
        /**
         * Records the last onTextChanged call as start, before and count joined by spaces. The
         * other callbacks do nothing.
         */
        String changed;
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { changed = start + " " + before + " " + count; }
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}
        @Override public void onSpanAdded(Spannable text, Object what, int start, int end) {}
        @Override public void onSpanRemoved(Spannable text, Object what, int start, int end) {}
        @Override public void onSpanChanged(Spannable text, Object what, int os, int oe, int ns, int ne) {}
    }

    @Test public void newEditable() {
        EditableFactoryCompat f = new EditableFactoryCompat();
        assertSame(SpannableStringBuilder.class, f.newEditable("a").getClass());
        // Naming Watcher here makes the factory build a SpannableBuilder for the next editable.
        EditableFactoryCompat.spannableClass = Watcher.class;
        try {
            SpannableBuilder e = (SpannableBuilder) f.newEditable("ab");
            Watcher w = new Watcher();
            e.setSpan(w, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            assertArrayEquals(new Watcher[] {w}, e.getSpans(0, 2, Watcher.class));
            // Inside a batch edit, the appended c reaches the watcher as a single change starting
            // at 0, with before and count both 3, the length of abc.
            e.beginBatchEdit();
            e.append("c");
            e.endBatchEdit();
            assertEquals("0 3 3", w.changed);
        } finally { EditableFactoryCompat.spannableClass = null; }
    }
    /**
     * The types set through the helper read back as the same array from contentMimeTypes.
     */
    @Test public void contentMimeTypes() {
        EditorInfo e = new EditorInfo();
        String[] t = {"image/png"};
        EditorInfoCompat.setContentMimeTypes(e, t);
        assertArrayEquals(t, e.contentMimeTypes);
    }
}
