/*
 * Two placement choices, read in AbstractFragmentDialog.onStart to pick gravity and animation.
 */
package androidx.fragment.app.dialog

/** How an AbstractFragmentDialog appears: in the middle, or sliding up from the bottom. */
enum class FragmentDialogAnimType {
    CENTER,
    BOTTOM_IN
}
