/*
 * Keeps the back-press callback of a PreferenceHeaderFragmentCompat in step with that fragment's
 * child back stack. The two progress callbacks are handed to BackStackListenerDefaults.
 * onBackStackChanged does the updating and reads the callback from a declared field on each call.
 */
package androidx.core.view.inputmethod.preference;

import androidx.core.view.inputmethod.fragment.BackStackListenerDefaults;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class PreferenceHeaderBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final PreferenceHeaderFragmentCompat headerFragment;

    public PreferenceHeaderBackStackListener(PreferenceHeaderFragmentCompat headerFragment) {
        this.headerFragment = headerFragment;
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        BackStackListenerDefaults.onBackStackChangeCommitted(this, fragment, pop);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        BackStackListenerDefaults.onBackStackChangeStarted(this, fragment, pop);
    }

    @Override
    public void onBackStackChanged() {
        // The back callback is enabled while the child back stack is empty.
        try {
            // The field is looked up by name on every change; if it is missing or cannot be read,
            // the reflective error is rethrown as IllegalStateException.
            java.lang.reflect.Field field = PreferenceHeaderFragmentCompat.class.getDeclaredField("onBackPressedCallback");
            field.setAccessible(true);
            ((androidx.activity.OnBackPressedCallback) field.get(headerFragment)).setEnabled(headerFragment.getChildFragmentManager().getBackStackEntryCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
