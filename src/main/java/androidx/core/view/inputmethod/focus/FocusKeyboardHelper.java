package androidx.core.view.inputmethod.focus;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

/**
 * Utility class for managing keyboard focus behavior across multiple {@link EditText} fields.
 * <p>
 * The keyboard is hidden once focus has left all managed fields.
 */
public abstract class FocusKeyboardHelper {

    /**
     * The delay is in milliseconds and is applied only to the initial focus request.
     */
    private static final long FOCUS_DELAY_MILLIS = 100L;

    /**
     * Configures focus and keyboard visibility behavior for the specified {@link EditText} fields.
     *
     * <p>When focus changes and none of the listed {@link EditText} fields has focus,
     * the keyboard is hidden.
     *
     * <p>After this method is called, the first {@link EditText} is focused
     * and the keyboard is shown after a short delay.
     *
     * @param fields the {@link EditText} fields to manage focus for
     */
    public static void setupFocusKeyboard(EditText... fields) {
        // With no fields there is no first field to focus, and fields[0] below would throw.
        if (fields.length == 0) return;

        // All fields share one listener, so it checks every field, not just v, before hiding the
        // keyboard.
        View.OnFocusChangeListener fieldFocusChangeListener = (v, focused) -> {
            // Check if any of the fields are focused
            for (EditText field : fields) {
                if (field.hasFocus()) {
                    // There's still a focused field; do not hide keyboard
                    return;
                }
            }
            // If no fields are focused, hide the keyboard
            ViewUtils.hideKeyboard(v, false);
        };

        // Register fieldFocusChangeListener for each field
        for (EditText field : fields) {
            // This replaces any focus listener already set on these fields.
            field.setOnFocusChangeListener(fieldFocusChangeListener);
        }

        // Focus the first field and show the keyboard after a short delay
        EditText firstField = fields[0];
        // The focus request and keyboard run on the UI thread after the delay, not during this
        // call.
        firstField.postDelayed(() -> {
            ViewUtils.requestFocusAndShowKeyboard(firstField, false);
        }, FOCUS_DELAY_MILLIS);
    }
}
