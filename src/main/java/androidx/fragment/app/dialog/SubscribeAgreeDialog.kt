/*
 * Shows an agreement confirmation dialog. show() first checks that the activity is still alive,
 * then stores the agreement text and both callbacks on a new instance before showing it. initView
 * later renders that text as clickable spans and routes the close and OK buttons to dismissal,
 * followed by the matching callback.
 */
package androidx.fragment.app.dialog

import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.DialogSubscribeAgreeBinding
import com.torlario.gqsla.ui.subscribe.SubscribeViewModel

class SubscribeAgreeDialog : AbstractFragmentDialog<DialogSubscribeAgreeBinding>(false,false) {

    override val layoutId: Int = R.layout.dialog_subscribe_agree

    /**
     * Read only in initView, so show() must assign it before the dialog is shown.
     */
    private var dealContent = ""

    var btnSureListener: (() -> Unit) = { }

    /**
     * Nullable so that closing without a cancel handler just dismisses.
     */
    var btnCancelListener: (() -> Unit)? = null

    override fun initView() {
        mDataBinding?.let {
            // 配置富文本点击效果
            it.tvAgree.movementMethod = LinkMovementMethod.getInstance()
            val vm = SubscribeViewModel()
            vm.setDealSpan(it.tvAgree,dealContent)

            // The dialog is dismissed before the callback runs, so the callback sees it already
            // dismissed.
            it.ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }

            it.tvOk.setOnClickListener {
                disMissDialog()
                btnSureListener()
            }

        }
    }


    companion object {
        fun show(
            activity: FragmentActivity?,
            dealContent:String,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: (() -> Unit)
        ) {
            // A missing or finishing activity returns silently, and neither callback is invoked.
            if (activity == null || activity.isFinishing) {
                return
            }
            val dialog = SubscribeAgreeDialog()
            dialog.dealContent = dealContent
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = cancelListener
            dialog.show(activity.supportFragmentManager, "SubscribeAgreeDialog")
        }
    }
}
