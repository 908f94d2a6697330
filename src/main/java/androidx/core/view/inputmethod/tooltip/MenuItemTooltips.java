/*
 * Sets tooltip text or content description on a SupportMenuItem by calling that item's own setter
 * and returning the MenuItem the setter returns.
 */
package androidx.core.view.inputmethod.tooltip;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemTooltips {

    public static MenuItem setTooltip(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }

    public static MenuItem setContentDescription(
        SupportMenuItem item, CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }
}
