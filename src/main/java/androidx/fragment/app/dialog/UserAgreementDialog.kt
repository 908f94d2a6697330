/*
 * Shows the agreement text with its two titles made tappable, each opening WebViewActivity on its
 * own page. Cancel and OK dismiss the dialog and then run onDisagree or onAgree, both of which
 * show sets before the dialog is shown.
 */
package androidx.fragment.app.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.const_.HTTP_USER_AGREEMENT
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogUserAgreementBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.WebViewActivity

/** The user agreement asked for on the first start; 《用户协议》 and 《隐私政策》 open their pages. */
class UserAgreementDialog : AbstractFragmentDialog<DialogUserAgreementBinding>(false, false) {

    override val layoutId: Int = R.layout.dialog_user_agreement

    /**
     * Both callbacks default to no-op, so a dialog made without show only dismisses itself.
     */
    private var onAgree: () -> Unit = {}
    private var onDisagree: () -> Unit = {}

    override fun initView() {
        val binding = mDataBinding ?: return
        val content = "感谢您使用本应用！请您仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。"
        val span = SpannableString(content)
        for ((title, url) in listOf("用户协议" to HTTP_USER_AGREEMENT, "隐私政策" to GlobalConfig.getPrivacyAgreement())) {
            // The span covers the title and both brackets, starting at the 《: for 用户协议, the four
            // characters plus two brackets make a span of six.
            val start = content.indexOf("《$title》")
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = WebViewActivity.start(context, title, url)
            }, start, start + title.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvContent.text = span
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCancel.setOnClickListener {
            disMissDialog()
            onDisagree()
        }
        // The dialog is dismissed first, so the callback runs while it is already closing.
        binding.tvOk.setOnClickListener {
            disMissDialog()
            onAgree()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, onDisagree: () -> Unit, onAgree: () -> Unit) {
            val dialog = UserAgreementDialog()
            dialog.onAgree = onAgree
            dialog.onDisagree = onDisagree
            dialog.show(activity.supportFragmentManager, "UserAgreementDialog")
        }
    }
}
