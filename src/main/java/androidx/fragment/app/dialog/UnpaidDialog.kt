/*
 * Shows a reminder for an unpaid order. initView logs a trace event and fills the title, coupon
 * value and price from noPaid, formatting both amounts to two decimals in a font loaded from
 * assets. It also starts a breathing animation on the confirm button and keeps a countdown label
 * in step with the shared unPaidCountDownLiveData. Both buttons dismiss the dialog before calling
 * their listener, and the companion show assigns data and listeners before showing the dialog.
 */
package androidx.fragment.app.dialog

import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.utils.floatDecimalTwo
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.databinding.DialogUnpaidBinding
import com.torlario.gqsla.datasupply.unPaidCountDownLiveData
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.utils.AnimUtil

class UnpaidDialog : AbstractFragmentDialog<DialogUnpaidBinding>(false, false) {
    var btnCancelListener: (() -> Unit)? = null
    var noPaid: HomeBean.NoPaid? = null

    override val layoutId: Int
        get() = R.layout.dialog_unpaid
    var btnSureListener: () -> Unit = {}
    var countDownFinishListener: () -> Unit = {}
    override fun initView() {
        TraceManager.trace("首页","待支付banner_待支付弹窗")
        mDataBinding?.apply {
            // Without noPaid, the text fields keep what the layout defines and the font is not
            // applied.
            noPaid?.also {
                tvVipType.text = it.title
                tvDiscountPrice.text = it.couponValue.floatDecimalTwo()
                tvPrice.text = it.price.floatDecimalTwo()

                val typeface = Typeface.createFromAsset(ivClose.context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                tvPrice.setTypeface(typeface)
                tvDiscountPrice.setTypeface(typeface)
            }

            AnimUtil.breathAnim(ivCommit)

            ivCommit.setOnClickListener {
                disMissDialog()
                btnSureListener()
            }

            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }

            // Observed with the dialog as lifecycle owner, so updates stop once it is destroyed;
            // each value is shown followed by a fixed suffix.
            unPaidCountDownLiveData.observe(this@UnpaidDialog) {
                tvCountDownPrice.text = "$it"+"后失效"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {
        fun show(
            activity: FragmentActivity?, noPaid: HomeBean.NoPaid?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit,
            countDownFinishListener: () -> Unit,
        ): UnpaidDialog? {
            // Returns null instead of a dialog when the activity is missing or finishing.
            if (activity == null || activity.isFinishing) return null
            val dialog = UnpaidDialog()
            dialog.noPaid = noPaid
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = cancelListener
            dialog.countDownFinishListener = countDownFinishListener
            dialog.show(activity.supportFragmentManager, "UnpaidDialog")
            return dialog
        }
    }
}
