/*
 * Builds an accessibility TouchDelegateInfo from a map of delegate regions to views, through a
 * single static factory with no state.
 */
package androidx.core.view.inputmethod.oo00ooo;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateInfos {

    /**
     * TouchDelegateInfo exists only from API 29, so callers must gate on the SDK level before
     * calling. The raw Map compiles with any key and value types, but the platform expects Region
     * keys mapped to View values.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map delegatesMap) {
        // The caller's map goes straight to the platform constructor, with no check made here.
        return new AccessibilityNodeInfo.TouchDelegateInfo(delegatesMap);
    }
}
