/*
 * Single-method callback that carries the bar's visibility and the NavigationBarType reported by
 * ImmersionBar.
 */
package androidx.core.view.inputmethod.navigationbar;

import com.gyf.immersionbar.NavigationBarType;

/**
 * Told when the navigation bar switches between buttons and gestures.
 */
public interface NavigationBarListener {
    void onNavigationBarChange(boolean show, NavigationBarType type);
}
