/*
 * Shows a non-cancelable busy dialog with one line of text. The caller keeps the returned instance
 * to close it later.
 */
package androidx.fragment.app.dialog

import androidx.fragment.app.FragmentActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogLoadingBinding

/** A busy indicator with a line of text, until disMissDialog. */
class LoadingDialog : AbstractFragmentDialog<DialogLoadingBinding>(false, false) {
    override val layoutId: Int
        get() = R.layout.dialog_loading

    private var text: String? = null

    override fun initView() {
        // Null text leaves the label empty.
        mDataBinding?.tvLoading?.text = text
    }

    companion object {
        fun show(activity: FragmentActivity, text: String): LoadingDialog? {
            // Returns null and shows nothing when the activity is finishing or its fragment state
            // is saved, so callers must handle null.
            if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return null
            val dialog = LoadingDialog()
            dialog.text = text
            dialog.show(activity.supportFragmentManager, "LoadingDialog")
            return dialog
        }
    }
}
