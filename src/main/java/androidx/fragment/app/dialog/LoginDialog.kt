/*
 * Bottom sheet for choosing a sign-in method. It slides up, dims the screen, and reports the
 * choice through onSelect or the close control through onCancel. Back and outside taps are
 * ignored, so each user exit goes through one of the two callbacks.
 */
package androidx.fragment.app.dialog

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogLoginBinding

/**
 * The sign-in choices: WeChat (0) and, on an Honor phone, the Honor account (2). Closing it
 * reports a cancel.
 */
class LoginDialog : AbstractFragmentDialog<DialogLoginBinding>(false, false) {
    /**
     * Overridden, so onStart uses bottom gravity and the slide-up animation.
     */
    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN
    override var isBackgroundDim: Boolean = true
    override val layoutId: Int
        get() = R.layout.dialog_login

    private var title: String? = null
    private var onCancel: (() -> Unit)? = null
    private var onSelect: ((Int) -> Unit)? = null

    override fun initView() {
        mDataBinding?.run {
            // A null or blank title keeps the layout's default title text.
            title?.takeIf { it.isNotBlank() }?.let { tvTitle.text = it }
            // The maker match ignores case, so "honor" and "Honor" both show the option.
            tvHonorLogin.visibility = if (Build.MANUFACTURER.equals("HONOR", true)) View.VISIBLE else View.GONE
            tvClose.setOnClickListener {
                disMissDialog()
                onCancel?.invoke()
            }
            tvWxLogin.setOnClickListener { select(0) }
            tvHonorLogin.setOnClickListener { select(2) }
        }
    }

    /**
     * Shared by both sign-in buttons: it closes the dialog before reporting the chosen type.
     */
    private fun select(type: Int) {
        disMissDialog()
        onSelect?.invoke(type)
    }

    companion object {
        fun show(activity: FragmentActivity, title: String?, onCancel: () -> Unit, onSelect: (Int) -> Unit): LoginDialog? {
            if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return null
            val dialog = LoginDialog()
            dialog.title = title
            dialog.onCancel = onCancel
            dialog.onSelect = onSelect
            dialog.show(activity.supportFragmentManager, "LoginDialog")
            return dialog
        }
    }
}
