// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not
// served): the one adapter the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Text with the same characters skips the update here even when its spans differ; the library
     * compares Spanned text by equals.
     */
    public static void setText(TextView view, CharSequence text) {
        // an equal text is left alone, so the cursor and spans stay
        if (TextUtils.equals(view.getText(), text)) {
            return;
        }
        view.setText(text);
    }
}
