/*
 * Shows a retention offer built from the detainment promotion in GlobalConfig.homeBean. The honor
 * variant replaces it when payType equals PayMode.HONOR. show() reports 0 to the listener and adds
 * nothing when no usable promotion exists or the fragment manager's state is saved; otherwise it
 * commits the dialog. initView repeats the lookup, fills in title, original price, price and
 * coupon, and wires close to 0 and the button to 1. It starts a discount countdown through
 * SubscribeDiscountCountdownController and an optional three-second delay before the close icon
 * appears. onDestroyView stores the discount countdown, and onDestroy stops both timers.
 */
package androidx.fragment.app.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.utils.floatDecimalTwo
import com.airbnb.base.utils.formatSeconds
import com.airbnb.base.utils.sp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.controller.SubscribeDiscountCountdownController
import com.torlario.gqsla.databinding.DialogSubscribeDetainmentBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.firstDigit
import com.torlario.gqsla.extend.lastDigit
import com.torlario.gqsla.ui.subscribe.PayMode
import com.torlario.gqsla.utils.AnimUtil

class SubscribeDetainmentDialog :
    AbstractFragmentDialog<DialogSubscribeDetainmentBinding>(false,false) {

    override val layoutId: Int = R.layout.dialog_subscribe_detainment

    /**
     * Receives 0 on close or when nothing can be shown, and 1 when the main button is tapped.
     */
    private var btnListener: ((Int) -> Unit)? = null

    override var isBackgroundDim: Boolean = true

    companion object {
        /*
         0 点击关闭 1 点击按钮
         */
        fun show(
            activity: FragmentActivity?,
            btnListener: ((Int) -> Unit)? = null
        ): SubscribeDetainmentDialog? {

            if (activity == null || activity.isFinishing) {
                return null
            }
            val homeBean = GlobalConfig.homeBean
            var promotion = homeBean?.detainment
            // If the honor variant is null, promotion becomes null and the offer is skipped.
            if (promotion?.payType == PayMode.HONOR.value) {
                promotion = promotion?.honor
            }
            if (promotion == null ||
                promotion.productId.isNullOrBlank()) {
                btnListener?.invoke(0)
                return null
            }
            return SubscribeDetainmentDialog().apply {
                this.btnListener = btnListener
                val fm = activity.supportFragmentManager
                // Committing after state is saved would throw IllegalStateException, so that case
                // is reported as a close instead.
                if (!fm.isStateSaved) {
                    fm.beginTransaction()
                        .add(this, "detainmentDialog")
                        .commit()
                } else {
                    btnListener?.invoke(0)
                }
            }
        }
    }

    /**
     * Timer for the three-second close delay; it is cancelled and cleared in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Without dayPrice, shows the full price with two decimals at size 33. Otherwise it shows
     * dayPrice at size 16, hides the unit label and enlarges the digit run to 33sp.
     */
    private fun priceSpan(binding: DialogSubscribeDetainmentBinding, bean: HomeBean.Promotion) {
        val dayPrice = bean.dayPrice
        val context = context ?: return
        if (dayPrice.isNullOrBlank()) {
            binding.tvPrice.textSize = 33f
            binding.tvPrice.text = bean.price.floatDecimalTwo()
            return
        }
        binding.tvPrice.textSize = 16f
        binding.tvPriceUnit.visibility = View.GONE

        val start = dayPrice.firstDigit()

        // A dayPrice with no digits is shown unstyled.
        if (start == -1) {
            binding.tvPrice.textSize = 16f
            binding.tvPrice.text = dayPrice
            return
        }
        // The span runs from the first digit's index to one past the last digit's. For example, in
        // "only 1.99/day" that is indices 5 to 9, covering "1.99".
        val end = dayPrice.lastDigit() + 1
        val span = SpannableString(dayPrice)
        span.setSpan(AbsoluteSizeSpan(sp2px(33f)), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPrice.text = span
    }

    /**
     * Shows couponValue with two decimals at size 28 in the bundled font; the SpannableString
     * carries no spans.
     */
    private fun residueSpan(binding: DialogSubscribeDetainmentBinding, bean: HomeBean.Promotion) {
        val context = context ?: return
        binding.tvCoupon.textSize = 28f
        val typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
        binding.tvCoupon.typeface = typeface
        val span = SpannableString(bean.couponValue.floatDecimalTwo())
        binding.tvCoupon.text = span
    }

    /**
     * Created on first use; onDestroyView and onDestroy also touch it, creating it if no countdown
     * ran.
     */
    private val countdownController by lazy {
        SubscribeDiscountCountdownController()
    }

    @SuppressLint("SetTextI18n")
    private fun startDiscountCountdown(
        binding: DialogSubscribeDetainmentBinding,
        discountCountDown: Int,
        price: Float
    ) {
        // A non-positive countdown hides the label but keeps its layout space.
        if (discountCountDown <= 0) {
            binding.cusCountdown.visibility = View.INVISIBLE
            return
        }
        countdownController.startCountdown(discountCountDown, price)
        countdownController.registerCountdownTimeCallback {
            binding.cusCountdown.text = it.formatSeconds(10)
        }
    }

    /*
    1=年，2半年，3=季度，4=月，5=周，6=天，7=终生
     */
    private fun vipUnit(vipType: Int): String {
        return when (vipType) {
            1 -> "年"
            2 -> "半年"
            3 -> "季度"
            4 -> "月"
            5 -> "周"
            6 -> "天"
            else -> "终身"
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun initView() {
        mDataBinding?.let {
            // The title always comes from the outer detainment, even when the honor variant
            // supplies the prices.
            val detainment = GlobalConfig.homeBean?.detainment
            val title = detainment?.title
            var promotion = detainment
            if (promotion?.payType == PayMode.HONOR.value) {
                promotion = promotion?.honor
            }
            // GlobalConfig may have changed since show(), so a missing promotion is handled like a
            // close.
            if (promotion == null) {
                btnListener?.invoke(0)
                disMissDialog()
                return
            }
            TraceManager.trace("会员主页面退出后弹窗")
            it.tvTitle.text = title
            // Original price is price plus couponValue. For example, price 18 and coupon 12 give
            // 30, and vipType 4 appends the month unit.
            it.tvOriginalPrice.text = "￥${(promotion.price + promotion.couponValue).floatDecimalTwo()}/${vipUnit(promotion.vipType)}"

            it.ivClose.setOnClickListener {
                btnListener?.invoke(0)
                disMissDialog()
            }

            it.ivBtn.setOnClickListener {
                btnListener?.invoke(1)
                disMissDialog()
            }

            AnimUtil.breathAnim(it.ivBtn)

            startDiscountCountdown(
                it, promotion.discountCountdown, promotion.price
            )
            val configBean = GlobalConfig.configBean
            // While the flag is on, the close icon stays hidden until the three-second timer
            // finishes.
            if (configBean != null && configBean.openDialogCountdown) {
                it.ivClose.visibility = View.GONE
                countDownTimer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Adding 1 rounds up the whole seconds left, so 2999 ms shows 3 and 1999
                        // ms shows 2.
                        val remainingSeconds = (millisUntilFinished / 1000) + 1
                        it.tvCountdown.text = "$remainingSeconds"
                    }

                    override fun onFinish() {
                        it.tvCountdown.visibility = View.GONE
                        it.ivClose.visibility = View.VISIBLE
                    }

                }.start()
            } else {
                // Without the countdown, the close icon is available at once.
                it.tvCountdown.visibility = View.GONE
                it.ivClose.visibility = View.VISIBLE
            }
            priceSpan(it, promotion)
            residueSpan(it, promotion)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the remaining discount time whenever the view is torn down.
        countdownController.storeCountdownTime()
    }

    override fun onDestroy() {
        // Cancelling stops any pending onFinish from touching the destroyed binding.
        countDownTimer?.cancel()
        countDownTimer = null
        countdownController.onDestroy()
        super.onDestroy()
    }

}
