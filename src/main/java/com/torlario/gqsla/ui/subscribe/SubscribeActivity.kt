/*
 * Runs the subscription page: it draws plans, comments, permissions and a scrolling broadcast
 * marquee, first from cached data and then from the view model's network data, and binds both
 * through bindSubscribeData. Choosing a plan goes through selectVipOption, which sets `option`,
 * restarts the discount countdown and rebuilds the pay-mode row; that row in turn refreshes the
 * price tip, the agreement text and the adapter's pay mode. Some entry trace types start a payment
 * on their own once data is bound. Every payment goes through startPay into PaymentManager, and
 * the payInProgress flag allows one flow at a time. The back key and the close button share a
 * detainment dialog that is offered at most once.
 */
package com.torlario.gqsla.ui.subscribe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.BaseActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.dialog.CommonHintDialog
import androidx.fragment.app.dialog.PayDetainmentDialog
import androidx.fragment.app.dialog.PaySuccessDialog
import androidx.fragment.app.dialog.PaySuccessMentorDialog
import androidx.fragment.app.dialog.SubscribeAgreeDialog
import androidx.fragment.app.dialog.SubscribeDetainmentDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.formatSeconds
import com.airbnb.base.utils.logD
import com.airbnb.base.utils.logE
import com.airbnb.base.view.rounded.RoundedRelativeLayout
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.SubscribeCommentAdapter
import com.torlario.gqsla.adapter.SubscribePermissionAdapter
import com.torlario.gqsla.adapter.SubscribeVipOptionAdapter
import com.torlario.gqsla.bean.SubscribeBean
import com.torlario.gqsla.bean.SubscribeBroadcastBean
import com.torlario.gqsla.bean.SubscribePermissionBean
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.controller.SubscribeDiscountCountdownController
import com.torlario.gqsla.databinding.ActivitySubscribeBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.PayModelManager
import com.torlario.gqsla.datasupply.PaymentManager
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.setRefreshPersonal
import com.torlario.gqsla.utils.AnimUtil
import com.torlario.gqsla.view.SpaceItemDecoration
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

//@formatter:off
class SubscribeActivity : BaseActivity<ActivitySubscribeBinding, SubscribeViewModel>() {


    /**
     * Overwritten from the intent in initView and handed to paymentManager.initTrace; its exact
     * value decides which branch of autoPayFromBundle runs.
     */
    private var traceType = "首页"
    /**
     * Plan index restored from the bundle's "selectedPos". -1 means nothing to restore; any other
     * value makes each bind select that plan and pay at once.
     */
    private var pendingSelectedPos = -1
    /**
     * Assigned first thing in initView; onDestroy calls release on it, so initView must have run
     * before the activity is destroyed.
     */
    private lateinit var paymentManager: PaymentManager


    //当前选中支付渠道
    private var payMode = PayMode.WECHAT

    //当前选中的套餐
    private var option: SubscribeVipOptionBean? = null

    /**套餐列表*/
    private var vipOptions = ArrayList<SubscribeVipOptionBean>()

    /**
     * Starts on the empty vipOptions list; bindSubscribeData swaps in each bean's members with
     * setNewInstance.
     */
    private val vipOptionAdapter by lazy { SubscribeVipOptionAdapter(vipOptions) }

    private val commentAdapter by lazy { SubscribeCommentAdapter() }

    private val barrageAdapter by lazy { SubscribePermissionAdapter() }

    /**选中位置及折扣倒计时*/
    private var selectedIndex = -1
    /**
     * One controller serves every plan; the current remaining time is stored before leaving a
     * plan, on exit and in onDestroy.
     */
    private val countdownController by lazy { SubscribeDiscountCountdownController() }
    /**
     * Kept so handleExit can swallow the back key while this dialog is visible.
     */
    private var detainmentDialog: SubscribeDetainmentDialog? = null
    /**
     * Set the first time the exit dialog is offered, so later exits finish directly.
     */
    private var detainmentShown: Boolean = false
    /**
     * True while the network load has not yet bound data; networkStatusMonitor retries when this
     * is true.
     */
    private var dataPending: Boolean = false

    /**支付状态*/
    private var awaitingPayResult = true
    /**
     * Set by startPay and cleared only by resetPayState (failure path and onDestroy); after a
     * successful pay it stays set, so later startPay calls in this activity return early.
     */
    private var payInProgress = false
    /**
     * Kept so a successful payment can dismiss this dialog.
     */
    private var payDetainmentDialog: PayDetainmentDialog? = null
    /**
     * Kept so a later bind or onDestroy can cancel the endlessly repeating marquee.
     */
    private var barrageAnimator: ObjectAnimator? = null


    override fun getLayoutId(): Int {
        // Sets dark status-bar text and hides the navigation bar as a side effect before the
        // layout id is returned.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        return R.layout.activity_subscribe
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        //初始化支付信息
        paymentManager = PaymentManager(this)
        // A missing extra becomes "", which matches none of the auto-pay branches.
        traceType = intent.getStringExtra(TRACE_TYPE) ?: ""
        paymentManager.initTrace(traceType)
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        if (bundle != null) {
            // For the two notification entries the trace label is kept and the bundle is left for
            // autoPayFromBundle. For any other entry, sourceIsKey 0 (or missing) picks the first
            // label and any other value picks the keyboard label.
            if ("消息通知_待支付弹窗进订阅" != traceType && "消息通知_没有待支付订单进订阅" != traceType) {
                traceType = when (bundle.getInt("sourceIsKey", 0)) {
                    0 -> "switch_vip_keyboard_free_0"
                    else -> "键盘会员弹窗"
                }
                //恢复选中的套餐
                pendingSelectedPos = bundle.getInt("selectedPos", -1)
            }
        }
        // Plans are stacked vertically, while comments scroll horizontally.
        mDataBinding.recyclerViewBuyOption.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.recyclerViewBuyOption.adapter = vipOptionAdapter

        mDataBinding.recyclerViewComment.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.recyclerViewComment.adapter = commentAdapter

        mDataBinding.rvPermissions.addItemDecoration(SpaceItemDecoration(dp2px(10), 4, dp2px(12)))
        mDataBinding.rvPermissions.adapter = barrageAdapter
        //开通按钮动画
        AnimUtil.breathAnim(mDataBinding.tvSubscribe)

        /**协议勾选初始化状态*/
        val isAgree = GlobalConfig.checkAgreementSubscribe()
        // The checkbox starts from the stored agreement state.
        mDataBinding.cbAgree.isChecked = isAgree
        //先用缓存数据渲染
        loadCachedSubscribeData()

        // Both the cached and the network loads call bindSubscribeData, so the network result
        // re-binds over the cached render.
        loadSubscribeData()

        bindListeners()

        // Runs before any data is bound unless the cache filled `option`, so PayModelManager.list
        // may receive null here.
        refreshPayModes()
    }

    override fun networkStatusMonitor(available: Boolean) {
        super.networkStatusMonitor(available)
        // The load is only repeated when the last one never bound data.
        if (available && dataPending) {
            loadSubscribeData()
        }

    }

    private fun loadSubscribeData() {
        // Stays true until bindSubscribeData clears it; a failed or empty response leaves it set.
        dataPending = true
        val alipayInstalled = GlobalConfig.getInstalledAlipay(this)
        mViewModel.getSubscribeData(alipayInstalled).observe(this) { bean ->
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.setNoDataHint("加载失败")
            // A null bean or a bean with no members shows a toast and closes the page, even if
            // cached data is already on screen.
            if (bean != null && !bean.members.isNullOrEmpty()) {
                bindSubscribeData(bean)
            } else {
                ToastUtils.showShort("数据出错啦！")
                finish()
            }
        }
    }

    private fun loadCachedSubscribeData() {
        try {
            // A missing cache entry returns early and leaves the loading view. A wrong type throws
            // on the cast, and that error is caught and logged.
            val information = MMKVUtil.getInformation("cache_key_subscribe_data", null as ByteArray?) as SubscribeBean? ?: return
            bindSubscribeData(information)
        } catch (e: Exception) {
            logE(e)
        }
    }



    private fun bindSubscribeData(bean: SubscribeBean) {
        mDataBinding.emptyView.visibility = View.GONE
        // Cleared here, so a reconnect no longer reloads once either the cache or the network has
        // bound.
        dataPending = false
        val bizConfig = GlobalConfig.configBean
        // Price mode 1 gives every plan the daily-cost layout; any other value, or no config at
        // all, gives the plain price layout.
        val priceMode = bizConfig?.vipPriceExchangeType ?: 0
        // The first plan is marked selected and assigned here; selectVipOption(0) then runs on the
        // new list, so the countdown, pay modes and a later pay use the plans just bound.
        bean.members?.forEachIndexed { index, item ->
            if (index == 0) {
                item.selected = true
                option = item
            }
            item.layoutType =
                if (priceMode == 1) SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST else SubscribeVipOptionBean.ITEM_TYPE_PRICE
        }
        vipOptionAdapter.setNewInstance(bean.members)
        selectVipOption(0)
        if (!bean.comments.isNullOrEmpty()) {
            mDataBinding.showComment = true
            commentAdapter.setNewInstance(bean.comments)
        } else {
            mDataBinding.showComment = false
        }
        setBroadcasts(bean.broadcasts)
        // Only the first non-empty permission list is kept, so a cached list wins over the network
        // one.
        bean.permissions?.takeIf { it.isNotEmpty() }?.let { setPermissionsIfEmpty(it) }

        // Runs on every bind. A second bind while the first auto pay is still running is stopped
        // by the payInProgress check in startPay.
        autoPayFromBundle()
        // The restored position overrides the default first plan, and the payment starts with the
        // agreement box ticked.
        if (pendingSelectedPos != -1) {
            selectVipOption(pendingSelectedPos)
            agreeAndPay()
        }
    }

    private fun autoPayFromBundle() {
        if (traceType == "消息通知_没有待支付订单进订阅") {
            // With no bundle or no productId nothing is paid. Missing numeric extras read as 0
            // through the Bundle getters.
            val autoPayBundle = intent.getBundleExtra(EXTRA_BUNDLE) ?: return
            val productId = autoPayBundle.getString("productId") ?: return
            val payType = autoPayBundle.getInt("payType")
            val price = autoPayBundle.getFloat("price")
            val signType = autoPayBundle.getInt("signType")
            selectProductAndPay(productId, payType, price, signType)
            return
        }
        if (traceType == "首页_特惠弹窗") {
            val userPromotion = GlobalConfig.homeBean?.promotion
            val payType = userPromotion?.payType ?: 0
            val honor = userPromotion?.honor
            var productId = userPromotion?.productId
            var renewType = userPromotion?.renewType ?: 0
            var promotion = userPromotion
            // When the promotion's payType is the HONOR value and a nested honor offer exists, its
            // product, renew type, price and signType are used, while payType still comes from the
            // outer promotion.
            if (userPromotion?.payType == PayMode.HONOR.value && honor != null) {
                promotion = honor
                productId = honor.productId
                renewType = honor.renewType
            }
            // With no promotion the method returns without paying.
            if (promotion != null) {
                selectProductAndPay(productId, payType, promotion.price, promotion.signType, renewType)
            }
            return
        }
        //从首页待支付弹窗进入时,直接拉起待支付订单
        if (traceType == "首页_待支付_dialog") {
            val homeBean = GlobalConfig.homeBean ?: return
            val noPaid = homeBean.noPaid
            // Only an existing unpaid order is paid again, using its own product, pay type, price,
            // sign type and renew type.
            noPaid?.let {
                selectProductAndPay(it.productId, it.payType, it.price, it.signType, it.renewType)
            }
        }
    }

    private fun cbAgreeOnClick(view: View) {
        mDataBinding.cbAgree.isChecked = !mDataBinding.cbAgree.isChecked
        // Every tap stores the new state, so it is read again in initView next time.
        GlobalConfig.saveCheckSubscribeLogin(mDataBinding.cbAgree.isChecked)
    }

    private fun tvSubscribeOnClick(view: View) {
        // When checkAntiShake returns true for this view id, the tap is dropped.
        if (checkAntiShake(view.id)) {
            return
        }
        //没选择同意协议直接弹出
        if (!mDataBinding.cbAgree.isChecked) {
            // Confirming the agreement dialog ticks and stores the box, then pays for the selected
            // plan.
            SubscribeAgreeDialog.show(this, getServiceText()) {
                mDataBinding.cbAgree.isChecked = true
                GlobalConfig.saveCheckSubscribeLogin(true)
                startPayForSelected()
            }
            return
        }
        //选择同意直接支付
        startPayForSelected()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs the result; it has no effect on the payment state.
        logD("onActivityResult resultCode: $requestCode  resultCode: $resultCode  data: $data")
    }

    companion object {
        const val TRACE_TYPE = "trace_type"
        const val EXTRA_BUNDLE = "extra_bundle"

        fun start(context: Context?, traceType: String? = null, bundle: Bundle? = null) {
            // A null context does nothing. A null traceType is stored as a null extra, which
            // initView turns into "".
            if (null == context) return
            val intent = Intent(context, SubscribeActivity::class.java)
            intent.putExtra(TRACE_TYPE, traceType)
            if (bundle != null) intent.putExtra(EXTRA_BUNDLE, bundle)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The remaining countdown is stored before the controller is destroyed a few lines below;
        // the order matters.
        option?.run { countdownController.storeCountdownTime() }
        paymentManager.release()
        barrageAnimator?.cancel()
        countdownController.onDestroy()
        // Clears the pay flag and hides the loading overlay.
        resetPayState()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        /**返回键走退出挽留逻辑并消费返回*/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed; whether the page closes is decided in handleExit.
            handleExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleExit() {
        //当有弹窗时,拦截弹窗并消费掉返回事件
        if (detainmentDialog?.isVisible == true) {
            return
        }
        // These events fire on every exit attempt that gets past the visible-dialog check, even
        // when the page then closes at once.
        TrackUtil.onEvent("vip_homepage", "wanliupop_zs")
        TrackUtil.onEventSC(false, "订阅挽留弹窗")
        //保存倒计时剩余时间
        if (option != null) countdownController.storeCountdownTime()
        // The page closes at once if the dialog was already offered, the user is VIP, or no
        // detainment config exists.
        if (detainmentShown) {
            finish()
            return
        }
        if (GlobalConfig.isVip) {
            finish()
            return
        }
        val config = GlobalConfig.detainment
        if (null == config) {
            finish()
            return
        }
        detainmentShown = true
        detainmentDialog = SubscribeDetainmentDialog.show(this) {
            // A callback value of 0 closes the page. Any other value pays the configured offer
            // under a new trace label, and any exception closes the page.
            if (it == 0) {
                finish()
                return@show
            }
            try {
                paymentManager.initTrace("会员主页面退出后弹窗")
                val payMode = PayModelManager.payMode(config.payType)
                // An Honor offer pays the nested honor product the dialog showed.
                val offer = if (payMode == PayMode.HONOR) config.honor ?: config else config
                // A null product id is sent as "".
                startPay(payMode, offer.productId ?: "", offer.price, offer.signType, offer.renewType)
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    /*************************************************************init***************************************************/

    private fun selectVipOption(position: Int) {
        // The old plan's remaining time is stored only when moving to a different plan after one
        // was already selected.
        option?.run { if (selectedIndex != position && selectedIndex != -1) countdownController.storeCountdownTime() }
        // Marks just `position` as selected and clears every nested honorPay selection. An
        // out-of-range position leaves `option` unchanged and no plan selected.
        vipOptionAdapter.data.forEachIndexed { index, data ->
            if (index == position) option = data
            data.selected = index == position
            data.honorPay?.selected = false
        }
        vipOptionAdapter.notifyDataSetChanged()

        // Example: the first bind goes from -1 to 0 and starts the countdown; the second bind goes
        // from 0 to 0 and restarts it with the new data; moving from 2 to 2 would not restart it.
        if (selectedIndex == 0 || selectedIndex != position) {
            val discountCountDown = option?.discountCountdown ?: 0
            startDiscountCountdown(discountCountDown)
        }
        selectedIndex = position
        refreshPayModes()
    }

    /**启动倒计时*/
    private fun startDiscountCountdown(discountCountDown: Int) {
        // A countdown of zero or less hides the countdown group.
        if (discountCountDown <= 0) {
            mDataBinding.gpCountDown.visibility = View.GONE
            return
        }
        mDataBinding.gpCountDown.visibility = View.VISIBLE
        option?.let { option ->
            countdownController.startCountdown(discountCountDown, option.price)
            // The callback is registered again on each start and writes every tick into ctView.
            countdownController.registerCountdownTimeCallback { time ->
                mDataBinding.ctView.text = time.formatSeconds(10)
            }
        }
    }

    private fun bindListeners() {
        mDataBinding.emptyView.registerOnClickListener { loadSubscribeData() }
        mDataBinding.viewAgree.setOnClickListener { cbAgreeOnClick(it) }
        mDataBinding.ivClose.setOnClickListener { handleExit() }

        vipOptionAdapter.setOnItemClickListener { _, _, position ->
            if (vipOptionAdapter.getItem(position).selected) return@setOnItemClickListener
            selectVipOption(position)
        }
        mDataBinding.tvSubscribe.setOnClickListener { tvSubscribeOnClick(it) }
    }

    private fun refreshPayModes() {
        // The whole row is rebuilt on every call, including each tap on a mode.
        mDataBinding.llPayModeContainer.removeAllViews()
        val gap = dp2px(7)
        val strokeWidth = dp2px(1.5f)
        try {
            val list = PayModelManager.list(option)
            // If the current mode is not offered, the first offered mode is used instead. Example:
            // offered [ALIPAY, HONOR] with WECHAT selected gives ALIPAY. An empty list keeps the
            // old mode.
            if (list.firstOrNull { it.payMode == payMode } == null && list.isNotEmpty()) {
                payMode = list[0].payMode
            }
            list.forEachIndexed { index, payModeBean ->
                val view = layoutInflater.inflate(R.layout.item_subscribe_pay_model, null) as RoundedRelativeLayout
                val tvMode = view.findViewById<TextView>(R.id.tv_pay_mode)
                val ivIcon = view.findViewById<AppCompatImageView>(R.id.iv_icon)
                tvMode.text = payModeBean.name
                ivIcon.setImageResource(payModeBean.iconResId)
                // Width 0 with weight 1 gives every button an equal share, with a 7dp gap before
                // each one after the first.
                val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                lp.weight = 1f
                if (index > 0) lp.leftMargin = gap
                // The selected mode gets a highlighted stroke, and the others get a plain one.
                if (payMode == payModeBean.payMode) view.setBorder(Color.parseColor("#FFFFFF"), Color.parseColor("#FC6ACF"), strokeWidth)
                else view.setBorder(Color.parseColor("#FFF8F8F8"), null, strokeWidth)
                view.setOnClickListener {
                    if (payMode == payModeBean.payMode) return@setOnClickListener
                    payMode = payModeBean.payMode
                    refreshPayModes()
                }
                mDataBinding.llPayModeContainer.addView(view, lp)
            }
        } catch (e: Exception) {
            // An error leaves the row partly built, but the tip, the agreement text and the
            // adapter below are still updated.
            e.printStackTrace()
        }
        updatePriceOptionTip()
        updateAgreementText()
        vipOptionAdapter.setPayMode(payMode)
    }

    private fun updatePriceOptionTip() {
        val tip = option?.discountDescription
        if (tip.isNullOrBlank()) {
            mDataBinding.tvPriceOptionTip.visibility = View.GONE
            return
        }
        // The tip shows only in ALIPAY mode, for a renewing plan with a non-blank description.
        if (payMode != PayMode.ALIPAY || option?.isAliPayRenew != true) {
            mDataBinding.tvPriceOptionTip.visibility = View.GONE
            return
        }
        mDataBinding.tvPriceOptionTip.visibility = View.VISIBLE
        mDataBinding.tvPriceOptionTip.text = tip
    }

    /*************************************************************data******************************************************/

    private fun getServiceText(): String {
        // The renewal agreement text is used when the selected plan renews through Alipay.
        return getString(
            if (isAliPayRenewSelected()) R.string.str_subscribe_pay_vip_renew_service
            else R.string.str_subscribe_pay_vip_service
        )
    }

    private fun isAliPayRenewSelected(): Boolean {
        return option?.isAliPayRenew == true
    }

    private fun updateAgreementText() {
        if (isAliPayRenewSelected()) {
            mViewModel.setDealSpan(mDataBinding.tvVipAgreement, getString(R.string.str_subscribe_pay_vip_renew_service))
        } else {
            mViewModel.setDealSpan(mDataBinding.tvVipAgreement, getString(R.string.str_subscribe_pay_vip_service))
        }
    }

    /**权限列表为空时才设置*/
    private fun setPermissionsIfEmpty(features: MutableList<SubscribePermissionBean>) {
        if (barrageAdapter.data.isNotEmpty()) return

        barrageAdapter.setNewInstance(features)
    }

    /**设置播报*/
    private fun setBroadcasts(broadcasts: List<SubscribeBroadcastBean>?) {
        // A null or empty list starts nothing, so any marquee already running keeps going.
        if (broadcasts.isNullOrEmpty()) return
        //开始循环播发
        startBarrageAni(broadcasts)
    }

    /***订阅跑马灯*/
    private fun startBarrageAni(notifyList: List<SubscribeBroadcastBean>) {
        if (notifyList.isEmpty()) return

        // Example with three items: the marquee shows 0, then 1, 2, 0 and so on, one per 7-second
        // pass.
        var position = 0 // 当前要播放的通知索引
        val screenWidth = ScreenUtils.getScreenWidth()

        // 重置位置并显示第一条通知
        if (position >= notifyList.size) position = 0
        // The first item is shown before the animation starts.
        if (position < notifyList.size) mDataBinding.bean = notifyList[position]
        // A later bind (network data after the cached) replaces the running marquee.
        barrageAnimator?.cancel()
        // 创建从右往左的位移动画
        val translationX = ObjectAnimator.ofFloat(
            mDataBinding.barrageLayout, "translationX",
            0f, -(screenWidth + dp2px(220)).toFloat()
        ).apply {
            // Slides barrageLayout from 0 to minus (screen width + 220dp), so it leaves the screen
            // fully before each repeat.
            duration = 7000 // 7秒完成一次滚动
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            // 重复监听
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    // 每次重复都切换到下一条通知
                    position++
                    if (position >= notifyList.size) position = 0
                    // Advances to the next item each time the slide repeats, wrapping back to the
                    // first.
                    if (position < notifyList.size) mDataBinding.bean = notifyList[position]
                }
            })
        }
        barrageAnimator = translationX
        translationX.start()
    }

    /*************************************************************pay******************************************************/

    private fun resolvePayMode(payType: Int): PayMode {
        // Any payType that is neither ALIPAY nor WECHAT is treated as a HONOR candidate.
        val candidate = when (payType) {
            PayMode.ALIPAY.value -> PayMode.ALIPAY
            PayMode.WECHAT.value -> PayMode.WECHAT
            else -> PayMode.HONOR
        }
        val visible = when (candidate) {
            PayMode.WECHAT -> GlobalConfig.isShowWXPayMode
            PayMode.HONOR -> GlobalConfig.isShowHonorPayMode
            else -> true
        }
        // WECHAT or HONOR hidden by config falls back to ALIPAY. Example: a WECHAT type with
        // isShowWXPayMode false pays through ALIPAY.
        return if (visible) candidate else PayMode.ALIPAY
    }

    /**选中对应套餐并直接支付*/
    private fun selectProductAndPay(productId: String?, payType: Int, price: Float, signType: Int, renewType: Int = 0) {
        // Every matching plan is selected in turn, so with duplicates the last match stays
        // selected; no match keeps the current plan.
        vipOptionAdapter.data.forEachIndexed { index, data ->
            if (data.productId == productId) selectVipOption(index)
        }
        // This field only drives the highlighted button. The request itself uses resolvePayMode,
        // so an unknown type shows ALIPAY here but is resolved as a HONOR candidate.
        payMode = when (payType) {
            PayMode.WECHAT.value -> PayMode.WECHAT
            PayMode.HONOR.value -> PayMode.HONOR
            else -> PayMode.ALIPAY
        }
        // The box is ticked for this payment but not stored in GlobalConfig.
        mDataBinding.cbAgree.isChecked = true
        startPay(resolvePayMode(payType), productId ?: "", price, signType, renewType)
    }

    private fun agreeAndPay() {
        // Like above, the box is ticked without being stored.
        mDataBinding.cbAgree.isChecked = true
        startPayForSelected()
    }

    /**获取产品id*/
    private fun getProductIdForMode(currentOption: SubscribeVipOptionBean): String {
        // HONOR pays the nested honorPay product; a missing id becomes "".
        return if (payMode == PayMode.HONOR) currentOption.honorPay?.productId ?: "" else currentOption.productId ?: ""
    }

    /***启动支付:订阅调用*/
    private fun startPayForSelected() {
        //启动支付
        val currentOption = option ?: return
        // The HONOR renew type comes from honorPay and defaults to 0.
        val renewType = when (payMode) {
            PayMode.HONOR -> currentOption.honorPay?.renewType ?: 0
            else -> currentOption.renewType
        }
        // The trace is set back to the page's own label, since the detainment flows set their own
        // labels.
        paymentManager.initTrace(traceType)
        startPay(payMode, getProductIdForMode(currentOption), currentOption.price, currentOption.signType, renewType)
    }

    /**会员主界面统一支付入口*/
    private fun startPay(payMode: PayMode, productId: String, payPrice: Float, signType: Int = 0, renewType: Int = 0) {
        // A second call while a payment is running is ignored.
        if (payInProgress) return
        payInProgress = true
        paymentManager.pay(
            payMode, productId, payPrice, signType, renewType,
            { onPayStarted(payMode) },
            { code, msg -> onPayResult(code, msg) }
        )
    }

    private fun onPayStarted(payMode: PayMode) {
        // The loading overlay appears only once PaymentManager reports that the payment has
        // started.
        mDataBinding.showPayLoading = true
        if (payMode == PayMode.WECHAT) {
            awaitingPayResult = true
        }
    }

    private fun onPayResult(code: Int, msg: String?) {
        awaitingPayResult = false
        mDataBinding.showPayLoading = false
        // Code 0 is success and keeps payInProgress set. 9001 opens the pay detainment offer, and
        // any other code shows an error.
        if (code == 0) {
            handlePaySuccessFromResult()
            return
        }
        resetPayState()
        if (code == 9001) {
            showPayDetainmentIfNeeded()
            return
        }
        showPayError(code, msg)
    }

    private fun showPayDetainmentIfNeeded() {
        // Needs a payDetainment config, a non-VIP user and no detainment dialog already showing.
        val promotion = GlobalConfig.homeBean?.payDetainment ?: return
        if (GlobalConfig.isVip || PayDetainmentDialog.dialogShowing) return
        // Shown 72ms later on the button's handler. The pay flag was already cleared in
        // onPayResult, so the offer's startPay can go through.
        mDataBinding.tvSubscribe.postDelayed({
            payDetainmentDialog = PayDetainmentDialog.show(this) {
                if (it == 0) return@show
                paymentManager.initTrace("未支付并退出支付页返回应用_特价弹窗")
                // Any payType other than ALIPAY is paid through WECHAT, always with renewType 0.
                val payMode = if (promotion.payType == PayMode.ALIPAY.value) PayMode.ALIPAY else PayMode.WECHAT
                startPay(payMode, promotion.productId ?: "", promotion.price, promotion.signType, 0)
            }
        }, 72L)
    }

    private fun handlePaySuccessFromResult() {
        mDataBinding.tvSubscribe.isEnabled = true
        payDetainmentDialog?.disMissDialog()
        GlobalConfig.preLoadAdHomeBanner()
        // The success dialog appears only if user info is present after the refresh, and then the
        // VIP type is tracked.
        UserInfoManage.getUserInfo {
            GlobalConfig.userBean?.let {
                showPaySuccessDialog()
                TrackUtil.onEvent("vip_sort", "type_" + it.vipType)
            }
        }
    }

    private fun showPaySuccessDialog() {
        try {
            // Sets the refresh flag before showing the dialog. Its confirm leads to the mentor
            // dialog, with a login dialog first when logged out.
            setRefreshPersonal(true)
            PaySuccessDialog.show(this) {
                if (GlobalConfig.isLogin) {
                    showMentorDialog()
                } else {
                    UserInfoManage.showLoginDialog(this) { showMentorDialog() }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun resetPayState() {
        payInProgress = false
        mDataBinding.showPayLoading = payInProgress
    }

    private fun showPayError(code: Int, msg: String?) {
        resetPayState()
        // Code -100 shows a hint that the callback may be slow; other codes show msg, or a default
        // text when msg is null.
        if (code == -100) {
            CommonHintDialog.show(
                this,
                "温馨提示",
                "支付回调因网络原因可能较慢，稍后请重启app查看支付状态",
                confirmText = "我知道了"
            ) {}
            return
        }
        ToastUtils.showShort(msg ?: "支付失败，请重试!")
    }

    private fun showMentorDialog() {
        // Closing the mentor dialog closes the page.
        PaySuccessMentorDialog.show(this) { finish() }
    }
}
// @formatter:on
