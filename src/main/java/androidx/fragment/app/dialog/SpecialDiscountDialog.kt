/*
 * Shows a special-discount dialog with a three-column grid of up to nine keyboard entries from
 * global config, the passed promotion's price and membership-type label, and a confirm button.
 * When config enables the dialog countdown, the close button stays hidden for three seconds while
 * a timer counts down. The timer is kept in a field so onDestroy can cancel it. Confirm and close
 * both dismiss first and then call the listeners set by show.
 */
package androidx.fragment.app.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.logD
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.DialogDiscountAdapter
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.databinding.DialogSpecialPromotionBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.utils.AnimUtil
import com.torlario.gqsla.view.SpaceItemDecoration

class SpecialDiscountDialog : AbstractFragmentDialog<DialogSpecialPromotionBinding>(false, false) {
    var btnSureListener: () -> Unit = {}
    var btnCancelListener: (() -> Unit)? = null
    /**
     * Set by show before the dialog is added; when null, the hint, price and type views keep their
     * layout text.
     */
    var promotion: HomeBean.Promotion? = null


    /**
     * The adapter wraps this same list, so filling it and then calling notifyDataSetChanged is
     * what makes entries appear.
     */
    private val dataList: MutableList<KeyboardInfoBean> by lazy { mutableListOf() }
    private val mAdapter: DialogDiscountAdapter by lazy { DialogDiscountAdapter(dataList) }

    override val layoutId: Int
        get() = R.layout.dialog_special_promotion

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        GlobalConfig.keyboardInfoList?.let {
            // More than nine entries are cut to indices 0..8, e.g. twelve entries give nine cells,
            // exactly three full rows of the grid.
            if (it.size > 9) {
                val list = mutableListOf<KeyboardInfoBean>()
                for (i in 0..8) {
                    list.add(it[i])
                }
                dataList.addAll(list)
            } else {
                dataList.addAll(it)
            }
            mAdapter.notifyDataSetChanged()
        }
        logD("title: ${GlobalConfig.configBean?.promotion} price: ${promotion?.price}")
        mDataBinding?.run {
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            recyclerView.addItemDecoration(SpaceItemDecoration(0, dp2px(5), 3, dp2px(8)))
            recyclerView.adapter = mAdapter

            promotion?.let { pro ->
                tvVipHint.text = "${GlobalConfig.configBean?.promotion}"
                tvDiscountPrice.text = "${pro.price}"
                tvDiscountType.text = getVipOfType(pro.vipType)
            }
            AnimUtil.breathAnim(tvBtnOk)
            tvBtnOk.setOnClickListener {
                disMissDialog()
                btnSureListener()
            }

            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }
            if (GlobalConfig.configBean?.openDialogCountdown == true) {
                ivClose.visibility = View.GONE
                // 3000 ms in 1000 ms steps; onTick shows whole seconds left plus one, so about
                // 2999 ms left shows 2 + 1 = 3 and about 999 ms shows 1, then onFinish hides the
                // number and reveals close.
                countDownTimer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        tvCountdown.text = "${1L + (millisUntilFinished / 1000)}"
                    }

                    override fun onFinish() {
                        tvCountdown.visibility = View.GONE
                        ivClose.visibility = View.VISIBLE
                    }

                }.apply {
                    start()
                }
            } else {
                // Without the countdown, close is available at once and the number never shows.
                tvCountdown.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
            }


        }
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the views after the dialog is gone.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    /**
     * Codes 0 to 7 each map to their own label; any other value, negatives included, keeps the
     * initial label.
     */
    private fun getVipOfType(type: Int): String {
        var title = "永久会员"
        when (type) {
            0 -> title = "无会员"
            1 -> title = "年度会员"
            2 -> title = "半年度会员"
            3 -> title = "季度会员"
            4 -> title = "月度会员"
            5 -> title = "周会员"
            6 -> title = "天会员"
            7 -> title = "次会员"
        }
        return title
    }

    /**
     * Stays null when the countdown is disabled, so onDestroy then has nothing to cancel.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun show(
            activity: FragmentActivity?,
            promotion: HomeBean.Promotion?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit
        ) {
            activity ?: return
            if (activity.isFinishing) return
            val dialog = SpecialDiscountDialog()
            dialog.promotion = promotion
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = cancelListener
            val manager = activity.supportFragmentManager
            // The class name doubles as the fragment tag for this dialog.
            val tag = SpecialDiscountDialog::class.java.simpleName
            dialog.show(manager, tag)
        }


    }
}
