/*
 * Asks for one line of text. The confirm handler trims the input and rejects empty text with a
 * toast while staying open. Otherwise it closes the dialog and passes the trimmed text on.
 */
package androidx.fragment.app.dialog

import androidx.fragment.app.FragmentActivity
import com.airbnb.base.utils.ToastUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogCustomCharacterEditBinding

/**
 * 自定义标签输入弹窗：hands the entered text to onConfirm.
 */
class CustomCharacterEditDialog : AbstractFragmentDialog<DialogCustomCharacterEditBinding>(true, true) {
    private var title: String = ""
    private var onConfirm: (String) -> Unit = {}

    override val layoutId: Int
        get() = R.layout.dialog_custom_character_edit

    override fun initView() {
        mDataBinding?.apply {
            tvTitle.text = title
            tvCancel.setOnClickListener { disMissDialog() }
            tvConfirm.setOnClickListener {
                // Example: "  abc " becomes "abc", while input made only of spaces becomes empty
                // and is rejected.
                val text = etContent.text.toString().trim()
                if (text.isEmpty()) {
                    ToastUtils.showShort("标签不能为空")
                    return@setOnClickListener
                }
                // Closes first, so onConfirm runs after dismissal has already been requested.
                disMissDialog()
                onConfirm(text)
            }
        }
    }

    companion object {
        fun show(activity: FragmentActivity, title: String, onConfirm: (String) -> Unit): CustomCharacterEditDialog? {
            // Returns null, showing nothing, only when the activity is finishing.
            if (activity.isFinishing) return null
            val dialog = CustomCharacterEditDialog()
            dialog.title = title
            dialog.onConfirm = onConfirm
            dialog.show(activity.supportFragmentManager, "CustomCharacterEditDialog")
            return dialog
        }
    }
}
