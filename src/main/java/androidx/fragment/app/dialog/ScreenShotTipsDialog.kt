/*
 * Bottom-sliding tip dialog whose single button dismisses it; show adds it to the activity's
 * fragment manager unless the activity is finishing or its state is already saved.
 */
package androidx.fragment.app.dialog

import androidx.fragment.app.FragmentActivity

import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogScreenShotTipsBinding

class ScreenShotTipsDialog : AbstractFragmentDialog<DialogScreenShotTipsBinding>(true, true) {
    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN
    override val layoutId: Int
        get() = R.layout.dialog_screen_shot_tips

    override fun initView() {
        mDataBinding?.run {
            tvSure.setOnClickListener {
                disMissDialog()
            }

        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
        ) {
            activity ?: return
            if (activity.isFinishing) return
            val dialog = ScreenShotTipsDialog()
            val manager = activity.supportFragmentManager
            // A transaction after state saving would throw, so the tip is simply dropped and
            // nothing is reported to the caller.
            if (manager.isStateSaved) {
                return
            }
            val ft = manager.beginTransaction()
            val tag = "loginDialog"
            ft.add(dialog, tag)
            ft.commit()
        }
    }
}
