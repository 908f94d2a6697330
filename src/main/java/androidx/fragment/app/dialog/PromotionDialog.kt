/*
 * Shows a promotion dialog built from the promotion in the global home data: title, background
 * image, price, coupon value, up to four permission items and a shared countdown text. The static
 * show checks the activity and that a promotion with a non-blank product id exists. It also checks
 * that the fragment manager has not saved its state before adding the dialog. initView then reads
 * the same global promotion and closes the dialog if it is gone, and the confirm, close and
 * countdown-text taps dismiss it and call the listeners that show stored.
 */
package androidx.fragment.app.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.airbnb.base.utils.floatDecimalTwo
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SubscribePermissionBean
import com.torlario.gqsla.databinding.DialogPromotionBinding
import com.torlario.gqsla.databinding.ItemPromotionPermissionBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.promotionCountDownLiveData
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.utils.AnimUtil
import com.torlario.gqsla.view.AutoLinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PromotionDialog : AbstractFragmentDialog<DialogPromotionBinding>(false, false) {
    /**
     * Confirm callback: the breathing confirm button calls it before dismissing, while the
     * countdown text calls it after dismissing.
     */
    var btnSureListener: () -> Unit = {}
    /**
     * Optional callback, invoked only by the close button after the dialog is dismissed.
     */
    var btnCancelListener: (() -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.dialog_promotion


    @SuppressLint("NotifyDataSetChanged","SetTextI18n")
    override fun initView() {

        val promotion = GlobalConfig.homeBean?.promotion
        // The global promotion may have changed between show and view creation; with none there is
        // nothing to render, so the dialog closes itself and neither listener runs.
        if (promotion == null) {
            disMissDialog()
            return
        }
        TraceManager.trace("首页", "特惠弹窗")
        mDataBinding?.run {
            tvTitle.text = promotion.title
            // A null or blank image URL leaves the background as laid out instead of handing Glide
            // an empty path.
            promotion.imgUrl?.takeIf { it.isNotBlank() }?.let { url ->
                GlideUtils.loadImageView(
                    context,
                    url,
                    ivBg,
                    true,
                    DiskCacheStrategy.RESOURCE
                )
            }
            tvPrice.text = promotion.price.floatDecimalTwo()
            tvDiscount.text = "￥${promotion.couponValue.floatDecimalTwo()}"

            //权限
            val dataList = promotion.permissions!!
            // permissionLayout shows at most the first four of these.
            permissionLayout(dataList)

            AnimUtil.breathAnim(ivCommit)

            tvCountdownFont.setOnClickListener {
                disMissDialog()
                btnSureListener()
            }
            // Observing with the dialog as lifecycle owner ties the shared countdown updates to
            // its lifecycle, so the observer is dropped when the dialog is destroyed.
            promotionCountDownLiveData.observe(this@PromotionDialog) {
                cusCountdown.setText(it)
            }
            ivCommit.setOnClickListener {
                btnSureListener()
                disMissDialog()
            }
            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }
            val typeFace = Typeface.createFromAsset(
                ivClose.context.assets,
                "fonts/D-DIN-PRO-700-Bold.otf"
            )
            tvPrice.typeface = typeFace
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun permissionLayout(
        list: List<SubscribePermissionBean>
    ) {
        // An empty list leaves the permission container without an adapter.
        if (list.isEmpty()) return
        // Caps the row at four entries, e.g. six permissions show only the first four; subList is
        // a view on the caller's list, not a copy.
        val dataList = if (list.size > 4) list.subList(0, 4) else list
        mDataBinding?.run {
            llPermission.setClickEnable(false)
            llPermission.setMaxSize(
                dataList.size, 8, 15, 2, -1
            )
            llPermission.setAdapter(object : AutoLinearLayout.AutoAdapter() {
                override fun createView(currentPosition: Int, selected: Int): View {
                    // Inflated without a parent; each call builds a fresh view for its position
                    // from the capped list.
                    val root = layoutInflater.inflate(R.layout.item_promotion_permission, null)
                    val bean = dataList[currentPosition]
                    DataBindingUtil.bind<ItemPromotionPermissionBinding>(root)?.apply {
                        tvName.text = bean.title
                        bean.icon?.takeIf { it.isNotBlank() }?.let { url ->
                            GlideUtils.loadImageView(llPermission.context, url, ivIcon)
                        }
                        // Applies the binding now, before the view is returned to the container.
                        executePendingBindings()
                    }
                    return root
                }
            })
        }

    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit
        ) {
            activity ?: return
            if (activity.isFinishing) return
            // With no promotion or a blank product id there is nothing to offer, so the dialog is
            // never created and, unlike the state-saved case, the cancel listener is not called.
            GlobalConfig.homeBean?.promotion?.productId?.takeIf { it.isNotBlank() }
                ?: return
            val dialog = PromotionDialog()
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = cancelListener
            val manager = activity.supportFragmentManager
            // Committing a transaction after state is saved would throw, so the dialog is skipped
            // and the cancel listener is invoked in its place.
            if (manager.isStateSaved) {
                cancelListener?.invoke()
                return
            }
            val ft = manager.beginTransaction()
            val tag = PromotionDialog::class.java.simpleName
            ft.add(dialog, tag)
            ft.commit()
        }
    }
}
