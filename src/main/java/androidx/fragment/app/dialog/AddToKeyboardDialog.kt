/*
 * Displays one persona. show stores the values in fields, and initView copies them into the layout
 * once the view exists. isExist 0 marks an item as already added, which hides the lock and selects
 * the added label. Otherwise isShowVipLock chooses between the lock with members-only text and the
 * plain add text.
 */
package androidx.fragment.app.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogAddToKeyboardBinding

/**
 * 人设详情弹窗：the persona's avatar, name, prompt and an example question and answer, with a
 * button whose text follows the state (added, members-only, addable). The caller's onConfirm
 * decides what the button does.
 */
class AddToKeyboardDialog : AbstractFragmentDialog<DialogAddToKeyboardBinding>(true, true) {
    private var name: String? = null
    private var prompt: String? = null
    private var avatar: String? = null
    private var question: String? = null
    private var answer: String? = null
    private var isShowVipLock = false
    /**
     * Only 0 counts as added; any other value, including the default 1, means not yet added.
     */
    private var isExist = 1
    private var onConfirm: () -> Unit = {}

    override val layoutId: Int
        get() = R.layout.dialog_add_to_keyboard

    override fun initView() {
        mDataBinding?.apply {
            tvName.text = name
            tvPrompt.text = prompt
            tvQuestion.text = question
            tvAnswer.text = answer
            // A null or blank avatar skips the image load and leaves whatever image the layout
            // shows.
            if (!avatar.isNullOrBlank()) GlideUtils.loadImageView(context, avatar, ivAvatar)
            // Example: isShowVipLock true with isExist 1 shows the lock; the same flag with
            // isExist 0 hides it.
            ivLock.visibility = if (isShowVipLock && isExist != 0) View.VISIBLE else View.GONE
            // Order matters: an added persona shows the added text even when the VIP lock flag is
            // set.
            tvAdd.text = when {
                isExist == 0 -> "已添加到键盘"
                isShowVipLock -> "开通会员解锁"
                else -> "添加到键盘"
            }
            tvAdd.setOnClickListener {
                // Closes first, then runs onConfirm; the callback fires in every state, including
                // already added.
                disMissDialog()
                onConfirm()
            }
            ivClose.setOnClickListener { disMissDialog() }
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity, name: String?, prompt: String?, avatar: String?,
            question: String?, answer: String?, isShowVipLock: Boolean, isExist: Int,
            onConfirm: () -> Unit
        ): AddToKeyboardDialog? {
            // Returns null, showing nothing, only when the activity is finishing.
            if (activity.isFinishing) return null
            val dialog = AddToKeyboardDialog()
            dialog.name = name
            dialog.prompt = prompt
            dialog.avatar = avatar
            dialog.question = question
            dialog.answer = answer
            dialog.isShowVipLock = isShowVipLock
            dialog.isExist = isExist
            dialog.onConfirm = onConfirm
            dialog.show(activity.supportFragmentManager, "AddToKeyboardDialog")
            return dialog
        }
    }
}
