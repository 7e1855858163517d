package unnamed;

import static org.junit.Assert.*;

import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditableFactoryCompatTest {
    @Test public void newEditable() {
        EditableFactoryCompat f = new EditableFactoryCompat();
        assertSame(SpannableStringBuilder.class, f.newEditable("a").getClass());
        EditableFactoryCompat.spannableClass = String.class;
        try {
            ClassSpannableBuilder e = (ClassSpannableBuilder) f.newEditable("ab");
            assertEquals("ab", e.toString());
            assertSame(String.class, e.spannableClass);
        } finally { EditableFactoryCompat.spannableClass = null; }
    }
    @Test public void contentMimeTypes() {
        EditorInfo e = new EditorInfo();
        String[] t = {"image/png"};
        EditorInfoCompat.setContentMimeTypes(e, t);
        assertArrayEquals(t, e.contentMimeTypes);
    }
}
