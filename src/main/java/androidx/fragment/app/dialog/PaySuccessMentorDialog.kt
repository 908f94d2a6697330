/*
 * Builds the mentor guide dialog through show, which stores the callback before showing it, so
 * initView's close handler dismisses the dialog and then runs the caller's onClose.
 */
package androidx.fragment.app.dialog

import androidx.fragment.app.FragmentActivity
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogPaySuccessMentorBinding
import com.torlario.gqsla.datasupply.GlobalConfig

/** 开通成功后的情感导师引导：背景取 configBean.mentorBgUrl（支付成功时已预下载），关闭后执行 onClose。 */
class PaySuccessMentorDialog : AbstractFragmentDialog<DialogPaySuccessMentorBinding>(false, false) {

    override val layoutId: Int = R.layout.dialog_pay_success_mentor

    private var onClose: () -> Unit = {}

    override fun initView() {
        val binding = mDataBinding ?: return
        // A missing config or a blank url leaves the layout's own background.
        GlobalConfig.configBean?.mentorBgUrl?.takeIf { it.isNotBlank() }?.let { url ->
            GlideUtils.loadImageView(context, url, binding.ivBg)
        }
        binding.ivClose.setOnClickListener {
            disMissDialog()
            onClose()
        }
    }

    companion object {
        fun show(activity: FragmentActivity?, onClose: () -> Unit) {
            // A null or finishing activity, or a manager whose state is already saved, gets no
            // dialog, and onClose never runs.
            if (activity == null || activity.isFinishing) return
            val manager = activity.supportFragmentManager
            if (manager.isStateSaved) return
            val dialog = PaySuccessMentorDialog()
            dialog.onClose = onClose
            dialog.show(manager, "PaySuccessMentorDialog")
        }
    }
}
