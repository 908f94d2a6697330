/*
 * Confirms a successful purchase in a dialog with one button that closes it and then runs next.
 */
package androidx.fragment.app.dialog

import androidx.fragment.app.FragmentActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogPaySuccessBinding

/** 开通成功提示；点“好的”关闭并执行 next。 */
class PaySuccessDialog : AbstractFragmentDialog<DialogPaySuccessBinding>(false, false) {

    /**
     * The constructor passes false, false, so Back and outside taps leave the dialog open.
     */
    override val layoutId: Int = R.layout.dialog_pay_success

    private var next: () -> Unit = {}

    override fun initView() {
        mDataBinding?.tvOk?.setOnClickListener {
            disMissDialog()
            next()
        }
    }

    companion object {
        fun show(activity: FragmentActivity?, next: () -> Unit) {
            // Shows nothing for a null or finishing activity or a saved fragment state; in that
            // case next never runs.
            if (activity == null || activity.isFinishing) return
            val manager = activity.supportFragmentManager
            if (manager.isStateSaved) return
            val dialog = PaySuccessDialog()
            dialog.next = next
            dialog.show(manager, "PaySuccessDialog")
        }
    }
}
