/*
 * Offers a discounted price after an unfinished payment. initView reads the offer from the global
 * home config. With no offer it reports 0 and closes at once. Otherwise it logs an event, fills in
 * the prices, starts an optional countdown and animates the button. onDestroy stores and stops the
 * countdown and clears the shared flag that show sets.
 */
package androidx.fragment.app.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.utils.floatDecimalTwo
import com.airbnb.base.utils.formatSeconds
import com.torlario.gqsla.R
import com.torlario.gqsla.controller.SubscribeDiscountCountdownController
import com.torlario.gqsla.databinding.DialogPayDetainmentBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.utils.AnimUtil

/**
 * 支付未完成后的挽留特价（homeBean.payDetainment）。监听收到 0 表示关闭，1 表示接受特价。
 */
class PayDetainmentDialog : AbstractFragmentDialog<DialogPayDetainmentBinding>(false, false) {

    override val layoutId: Int = R.layout.dialog_pay_detainment

    override var isBackgroundDim: Boolean = true

    private var btnListener: ((Int) -> Unit)? = null

    private val countdownController by lazy { SubscribeDiscountCountdownController() }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = mDataBinding ?: return
        val promotion = GlobalConfig.homeBean?.payDetainment
        if (promotion == null) {
            // Treated as a close: the listener gets 0 and no view is filled.
            btnListener?.invoke(0)
            disMissDialog()
            return
        }
        TraceManager.trace("未支付并退出支付页返回应用_特价弹窗")
        binding.tvTitle.text = promotion.title
        binding.tvPrice.text = "￥${promotion.price.floatDecimalTwo()}"
        // The original price is price plus couponValue; for example, 9.9 and 20 give 29.9 before
        // formatting.
        binding.tvOriginalPrice.text = "原价￥${(promotion.price + promotion.couponValue).floatDecimalTwo()}"
        // A countdown of zero or less hides the timer label entirely.
        if (promotion.discountCountdown > 0) {
            countdownController.startCountdown(promotion.discountCountdown, promotion.price)
            countdownController.registerCountdownTimeCallback {
                // Rewrites the label each time the controller invokes the callback with the
                // remaining time.
                binding.tvCountdown.text = it.formatSeconds(10) + "后失效"
            }
        } else {
            binding.tvCountdown.visibility = View.GONE
        }
        binding.ivClose.setOnClickListener {
            disMissDialog()
            btnListener?.invoke(0)
        }
        binding.tvBtn.setOnClickListener {
            disMissDialog()
            btnListener?.invoke(1)
        }
        AnimUtil.breathAnim(binding.tvBtn)
    }

    override fun onDestroy() {
        // Touching the lazy controller here creates it if initView never did, for example after an
        // early return.
        countdownController.storeCountdownTime()
        countdownController.onDestroy()
        // Reset on destroy rather than on dismiss, so the flag stays true until the fragment
        // itself is destroyed.
        dialogShowing = false
        super.onDestroy()
    }

    companion object {
        /** 是否已有挽留弹窗在显示，避免重复弹出。 */
        var dialogShowing = false

        fun show(activity: FragmentActivity?, btnListener: (Int) -> Unit): PayDetainmentDialog? {
            if (activity == null || activity.isFinishing) return null
            val manager = activity.supportFragmentManager
            if (manager.isStateSaved) return null
            // Set before show and cleared only in onDestroy. show itself never reads it, so
            // callers must check it themselves.
            dialogShowing = true
            return PayDetainmentDialog().apply {
                this.btnListener = btnListener
                show(manager, "PayDetainmentDialog")
            }
        }
    }
}
