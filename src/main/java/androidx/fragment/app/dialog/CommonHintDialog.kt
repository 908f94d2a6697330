/*
 * Builds a one-button notice. show copies the title, content, button text and callback into
 * fields, and initView applies them to the bound views. Back and outside taps are ignored, so the
 * button is the only control in it that closes it.
 */
package androidx.fragment.app.dialog

import androidx.fragment.app.FragmentActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogCommonHintBinding

/** 单按钮提示：标题、内容和确认按钮，点确认关闭并执行 listener。 */
class CommonHintDialog : AbstractFragmentDialog<DialogCommonHintBinding>(false, false) {

    override val layoutId: Int = R.layout.dialog_common_hint

    private var title = ""
    private var content = ""
    private var confirmText = ""
    private var listener: () -> Unit = {}

    override fun initView() {
        // Without a binding there are no views to fill, so nothing is set.
        val binding = mDataBinding ?: return
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvSure.text = confirmText
        binding.tvSure.setOnClickListener {
            disMissDialog()
            listener()
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            title: String,
            content: String,
            confirmText: String = "确定",
            listener: () -> Unit
        ) {
            // A null or finishing activity, or an already saved fragment state, makes show return
            // quietly with no dialog and no callback.
            if (activity == null || activity.isFinishing) return
            val manager = activity.supportFragmentManager
            if (manager.isStateSaved) return
            val dialog = CommonHintDialog()
            dialog.title = title
            dialog.content = content
            dialog.confirmText = confirmText
            dialog.listener = listener
            dialog.show(manager, "CommonHintDialog")
        }
    }
}
