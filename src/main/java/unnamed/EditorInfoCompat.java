/*
 * Stores the content MIME types an editor accepts on an EditorInfo.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoCompat {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // From API 25 the platform field holds the list. Older versions get it in extras under two
        // keys, one for androidx readers and one for support-library readers.
        if (Build.VERSION.SDK_INT >= 25) {
            editorInfo.contentMimeTypes = contentMimeTypes;
            return;
        }
        // Extras are created when absent, so the puts never hit a null bundle.
        Bundle extras = editorInfo.extras;
        if (extras == null) {
            extras = new Bundle();
            editorInfo.extras = extras;
        }
        extras.putStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", contentMimeTypes);
        editorInfo.extras.putStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", contentMimeTypes);
    }
}
