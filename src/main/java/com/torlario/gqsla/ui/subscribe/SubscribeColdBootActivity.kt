/*
 * Shows subscription options fetched from SubscribeViewModel, lets the user pick an option and a
 * pay mode, and runs payment through PaymentManager. initView starts loadSubscribeData, and the
 * observer then calls bindOptions, which calls selectOption, which calls refreshPayModes;
 * refreshPayModes in turn updates the discount tip, the agreement span and the adapter's pay mode.
 * selectedOption, selectedIndex and payMode are shared state that these steps read and rewrite. A
 * tap on flUnlockBtn passes the agreement check, then payCurrentOption, then startPay, whose
 * result code leads to the success dialog chain, the retention dialog or an error. Closing the
 * page or pressing back stores the discount countdown and may open the input-method guide.
 */
package com.torlario.gqsla.ui.subscribe

import com.torlario.gqsla.ui.guide.GuidePermissionActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.BaseActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.dialog.CommonHintDialog
import androidx.fragment.app.dialog.PayDetainmentDialog
import androidx.fragment.app.dialog.PaySuccessDialog
import androidx.fragment.app.dialog.PaySuccessMentorDialog
import androidx.fragment.app.dialog.SubscribeAgreeDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.formatSeconds
import com.airbnb.base.utils.logD
import com.airbnb.base.view.rounded.RoundedRelativeLayout
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.SubscribeVipOptionColdBootAdapter
import com.torlario.gqsla.bean.SubscribeBean
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.controller.SubscribeDiscountCountdownController
import com.torlario.gqsla.databinding.ActivitySubscribeColdBootBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.PayModelManager
import com.torlario.gqsla.datasupply.PaymentManager
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.setRefreshPersonal
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.urlToDrawable
import com.torlario.gqsla.utils.AnimUtil
import com.torlario.gqsla.utils.InputUtil
import com.feo.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.libpag.PAGFile

/**
 * 开屏会员页面，支付页面
 */
class SubscribeColdBootActivity : BaseActivity<ActivitySubscribeColdBootBinding, SubscribeViewModel>() {

    /**
     * Kept so that onPaySuccess can dismiss the retention dialog when a payment started from it
     * succeeds.
     */
    private var payDetainmentDialog: PayDetainmentDialog? = null
    /**
     * Set to true when a load starts and cleared by bindOptions once data binds;
     * networkStatusMonitor reloads only while it is still true.
     */
    private var needsReload = false
    /**
     * Guards startPay against a second concurrent payment; startPay sets it and hidePayLoading
     * clears it.
     */
    private var payLoading: Boolean = false

    /**
     * Option whose product id, price, signType and renew type are paid; set by bindOptions and
     * selectOption and passed to PayModelManager.list.
     */
    private var selectedOption: SubscribeVipOptionBean? = null // 选中项

    private lateinit var paymentManager: PaymentManager

    /**
     * Initial backing list for the adapter; bindOptions later replaces the adapter data with
     * setNewInstance.
     */
    private var options = mutableListOf<SubscribeVipOptionBean>()
    val optionAdapter by lazy {
        SubscribeVipOptionColdBootAdapter(options)
    }
    /**
     * Current pay mode; refreshPayModes replaces it with the first listed mode when the selected
     * option does not offer it.
     */
    private var payMode: PayMode = PayMode.ALIPAY
    /**
     * Label passed to paymentManager.initTrace; it comes from the TRACE_TYPE extra and is then
     * overwritten whenever the launch bundle is present.
     */
    private var traceType: String = "会员活动页面"

    /**
     * Position taken from the launch bundle; when it is not -1, bindOptions selects it and starts
     * payment without a tap.
     */
    private var selectedPos = -1

    override fun getLayoutId(): Int {
        // Dark status-bar text and a hidden navigation bar are set up before the layout id is
        // returned.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        return R.layout.activity_subscribe_cold_boot
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        TraceManager.trace("会员活动页面")

        paymentManager = PaymentManager(this)
        traceType = intent.getStringExtra(TRACE_TYPE) ?: "会员活动页面"
        // Initialised with the intent's label here; payCurrentOption re-initialises with traceType
        // at pay time, so any bundle override is the label payment actually uses.
        paymentManager.initTrace(traceType)
        mDataBinding.recyclerViewBuyOption.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.recyclerViewBuyOption.adapter = optionAdapter

        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()

        loadSubscribeData()
        bindListeners()
        // Runs before any data arrives, so the pay modes are listed for a null selectedOption.
        refreshPayModes()

        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        bundle?.run {
            // A missing key counts as 0; 0 picks the keyboard label and any other value picks
            // "我的页面", e.g. sourceIsKey=1 gives "我的页面".
            val sourceIsKey = getInt("sourceIsKey", 0)
            traceType = if (sourceIsKey == 0) {
                "switch_vip_keyboard_free_0"
            } else {
                "我的页面"
            }
            selectedPos = getInt("selectedPos", -1)
        }

        mDataBinding.cbAgree.isChecked = GlobalConfig.checkAgreementSubscribe()

        AnimUtil.breathAnim(mDataBinding.flUnlockBtn)

    }

    override fun networkStatusMonitor(available: Boolean) {
        super.networkStatusMonitor(available)
        // Reloads only when the network comes back while a load is still pending or has failed.
        if (available && needsReload) {
            loadSubscribeData()
        }
    }

    private fun bindListeners() {
        mDataBinding.emptyView.registerOnClickListener {
            loadSubscribeData()
        }

        // The whole viewAgree area toggles the checkbox, and the new state is persisted through
        // saveCheckSubscribeLogin.
        mDataBinding.viewAgree.setOnClickListener {
            mDataBinding.cbAgree.isChecked = !mDataBinding.cbAgree.isChecked
            GlobalConfig.saveCheckSubscribeLogin(mDataBinding.cbAgree.isChecked)
        }

        mDataBinding.ivClose.setOnClickListener {
            exitPayPage()
        }

        optionAdapter.setOnItemClickListener { _, _, position ->
            // 判断是否选中
            if (optionAdapter.getItem(position).selected) return@setOnItemClickListener // 选中了不处理
            // Reached only when the selection changes, so the countdown is stored and restarted
            // only on a real switch.
            selectOption(position)
        }

        mDataBinding.flUnlockBtn.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener // 防抖
            // With the agreement unchecked, the dialog shows the renewal or normal service text;
            // confirming checks and persists the box and then pays, and otherwise nothing is paid.
            if (!mDataBinding.cbAgree.isChecked) { // 未勾选协议先打开弹窗
                SubscribeAgreeDialog.show(this@SubscribeColdBootActivity, getPayServiceText()) {
                    mDataBinding.cbAgree.isChecked = true
                    GlobalConfig.saveCheckSubscribeLogin(true)
                    payCurrentOption()
                }
                return@setOnClickListener
            }
            payCurrentOption()
        }
    }

    /**
     * Toggled by ivSoundSwitch; the player starts with sound on.
     */
    private var soundOn: Boolean = true
    /**
     * Last position passed to selectOption, -1 before the first call; it decides whether the
     * countdown is stored and restarted.
     */
    private var selectedIndex = -1 // 选中位置



    /**
     * Binds fetched options: it hides the empty view, clears needsReload, marks the first item
     * selected, shows at most two items, selects position 0 and may auto-pay.
     */
    private fun bindOptions(subscribeBean: SubscribeBean) {
        mDataBinding.emptyView.visibility = View.GONE
        needsReload = false

        // skipMembers takes priority over members whenever it is non-empty.
        val selectList = subscribeBean.skipMembers?.takeIf { it.isNotEmpty() } ?: subscribeBean.members
        // The first item is marked selected and stored as selectedOption before the adapter
        // receives the list.
        selectList?.forEachIndexed { index, item ->
            if (index == 0) {
                // 默认选中第一个
                item.selected = true
                selectedOption = item
            }
            item.layoutType = if (item.headerTag.isNullOrEmpty()) {
                SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST
            } else {
                SubscribeVipOptionBean.ITEM_TYPE_PRICE
            }
            item.layoutType = SubscribeVipOptionBean.ITEM_TYPE_PRICE
        }

        // Only the first two options are shown; e.g. five options give subList(0, 2), which holds
        // items 0 and 1.
        if ((selectList?.size ?: 0) > 2) {
            optionAdapter.setNewInstance(selectList?.subList(0, 2))
        } else {
            optionAdapter.setNewInstance(selectList)
        }

        // 默认选中第一项
        selectOption(0)


        // Without a bundle position the page waits for the user.
        if (selectedPos == -1) return

        // 选中
        selectOption(selectedPos)
        mDataBinding.cbAgree.isChecked = true // 默认勾选
        // The bundle position is selected, the agreement is checked without being persisted, and
        // payment starts at once.
        payCurrentOption()
    }

    private fun selectOption(position: Int) {
        // When switching away from an earlier selection, the running countdown is saved before a
        // new one starts.
        selectedOption?.let {
            if (selectedIndex != position && selectedIndex != -1) {
                storeCountdown()
            }
        }
        // Every adapter row is visited: only the given position becomes selected, the flag is
        // mirrored onto honorPay, and each row is redrawn.
        optionAdapter.data.forEachIndexed { index, item ->
            if (index == position) {
                selectedOption = item
            }
            item.selected = index == position
            item.honorPay?.selected = item.selected
            optionAdapter.notifyItemChanged(index)
        }
        // 开始倒计时
        if (selectedIndex == 0 || selectedIndex != position) {
            startDiscountCountdown(selectedOption?.discountCountdown ?: 0)
        }
        selectedIndex = position

        // Pay modes are rebuilt because the available modes depend on the selected option.
        refreshPayModes()



    }

    private fun startDiscountCountdown(discountCountDown: Int) {
        // Zero or a negative value hides the timer; a null price returns without changing its
        // visibility.
        if (discountCountDown <= 0) {
            mDataBinding.clCountdownTimer.visibility = View.GONE
            return
        }
        val price = selectedOption?.price ?: return
        mDataBinding.clCountdownTimer.visibility = View.VISIBLE
        countdownController.startCountdown(discountCountDown, price)

        // Each tick updates tvCountdown through formatSeconds(10); the callback is registered
        // again on every start.
        countdownController.registerCountdownTimeCallback {
            mDataBinding.tvCountdown.text = it.formatSeconds(10)
        }

    }

    /**
     * Created lazily on first use by startDiscountCountdown, storeCountdown or onDestroy.
     */
    private val countdownController by lazy { SubscribeDiscountCountdownController() }

    /**
     * 离开的时候需要存储倒计时
     */
    private fun storeCountdown() {
        countdownController.storeCountdownTime()
    }

    private fun getPayServiceText(): String{
        // Picks the renewal service text when the selected option's isAliPayRenew is true.
        return getString(
            if (isRenewSelected())
                R.string.str_subscribe_pay_vip_renew_service
            else
                R.string.str_subscribe_pay_vip_service
        )
    }

    private fun payCurrentOption() {
        // Does nothing when no option is selected.
        val option = selectedOption ?: return
        paymentManager.initTrace(traceType)
        // In HONOR mode the renew type comes from honorPay, falling back to 0, while price and
        // signType always come from the option itself.
        val tempRenewType: Int = if (payMode == PayMode.HONOR) {
            option.honorPay?.renewType ?: 0
        } else {
            option.renewType
        }
        startPay(payMode, getProductIdForMode(option), option.price, option.signType, tempRenewType)
    }

    private fun exitPayPage() {
        if (selectedOption != null) { // 用户主动退出时
            storeCountdown()
        }
        // The guide opens when the input method is not added or not selected, and the page
        // finishes in either case.
        if (!InputUtil.isIMSAdded(this)
            || !InputUtil.isSelectedInputMethod(this)
        ) {
            startGuidePermission(this)
        }
        finish()
    }


    /**
     * Clears and rebuilds the whole pay-mode row on every call, one inflated view per entry from
     * PayModelManager.list.
     */
    private fun refreshPayModes() {
        mDataBinding.llPayModeContainer.removeAllViews()
        val splitSpace = dp2px(7) // 间距
        val strokeWidth = dp2px(1.5f)
        // 选中颜色
        val productSelectBorderColor =
            GlobalConfig.configBean?.activitiesBean?.productSelectBorderColor ?: "#FC6ACF"
        val payModeSelectColor = Color.parseColor(productSelectBorderColor)
        try {
            val payModels = PayModelManager.list(selectedOption)
            val index = payModels.indexOfFirst { it.payMode == payMode }
            // e.g. list [WECHAT] while payMode is ALIPAY switches payMode to WECHAT; an empty list
            // leaves payMode unchanged and adds no views.
            if (index == -1 && payModels.size > 0)
                payMode = payModels[0].payMode // 都不存在就选择第一个
            payModels.forEachIndexed { index, payModelBean ->
                val view = layoutInflater.inflate(
                    R.layout.item_subscribe_activities_pay_model,
                    null
                ) as RoundedRelativeLayout
                val tv = view.findViewById<TextView>(R.id.tv_pay_mode)
                val iv = view.findViewById<AppCompatImageView>(R.id.iv_icon)
                tv.text = payModelBean.name
                iv.setImageResource(payModelBean.iconResId)
                // Zero width with weight 1 splits the row equally, and every entry after the first
                // gets a 7dp left margin.
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                params.weight = 1f
                if (index > 0) {
                    params.leftMargin = splitSpace // 添加间距
                }
                // The selected mode gets a white fill with the config border; the others get a
                // light grey fill and no border colour.
                if (payMode == payModelBean.payMode) { // 选择支付
                    view.setBorder(Color.parseColor("#FFFFFF"), payModeSelectColor, strokeWidth)
                } else {
                    view.setBorder(Color.parseColor("#FFF8F8F8"), null, strokeWidth)
                }
                // Tapping a different mode stores it and rebuilds the row, which also refreshes
                // the tip, the agreement and the adapter.
                view.setOnClickListener {
                    if (payMode == payModelBean.payMode) return@setOnClickListener
                    payMode = payModelBean.payMode
                    refreshPayModes()
                }

                // 添加
                mDataBinding.llPayModeContainer.addView(view, params)
            }
        } catch (e: Exception) {
            // Errors while listing or inflating are only printed, and the updates below still run.
            e.printStackTrace()
        }

        updateDiscountTip()
        updateAgreementSpan()
        optionAdapter.setPayMode(payMode)
    }

    /**
     * A blank tip makes the view INVISIBLE, so it keeps its space; a tip without renewal makes it
     * GONE.
     */
    private fun updateDiscountTip() {
        val tip = selectedOption?.discountDescription
        if (tip.isNullOrBlank()) {
            mDataBinding.tvPriceOptionTip.visibility = View.INVISIBLE
            return
        }

        var isAliPayRenew = selectedOption?.isAliPayRenew == true

        if (payMode == PayMode.HONOR) {
            // In HONOR mode honorPay's renewal flag replaces the option's flag when honorPay
            // exists.
            selectedOption?.honorPay?.let { isAliPayRenew = it.isAliPayRenew }
        }
        if (isAliPayRenew) {
            mDataBinding.tvPriceOptionTip.visibility = View.VISIBLE
            mDataBinding.tvPriceOptionTip.text = tip
        } else {
            mDataBinding.tvPriceOptionTip.visibility = View.GONE
        }
    }

    /**
     * Reads only the option's own isAliPayRenew, not honorPay's.
     */
    private fun isRenewSelected(): Boolean {
        return selectedOption?.isAliPayRenew == true
    }

    private fun updateAgreementSpan() {
        val tv = mDataBinding.tvVipAgreement
        if (isRenewSelected()) {
            // 续费等
            mViewModel.setDealSpan(tv, getString(R.string.str_subscribe_pay_vip_renew_service))
        } else {
            mViewModel.setDealSpan(tv, getString(R.string.str_subscribe_pay_vip_service))
        }
    }




    /**
     * HONOR mode uses honorPay.productId, and other modes use option.productId; a null id becomes
     * "".
     */
    private fun getProductIdForMode(option: SubscribeVipOptionBean): String {
        val id = if (payMode == PayMode.HONOR) {
            option.honorPay?.productId
        } else {
            option.productId
        }
        return id ?: ""
    }



    /**
     * 加载产品数据
     */
    private fun loadSubscribeData() {
        // Set before the request so that a failed or unanswered load is retried when the network
        // returns.
        needsReload = true
        val subscribeDataLiveData =
            mViewModel.getSubscribeData(GlobalConfig.getInstalledAlipay(this))
        subscribeDataLiveData.observe(this) {
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.setNoDataHint("加载失败")
            // A null result or two empty lists shows a toast and finishes the page; the empty view
            // hint is set beforehand anyway.
            if (it == null || (it.skipMembers.isNullOrEmpty() && it.members.isNullOrEmpty())) {
                ToastUtils.showShort("数据出错啦！")
                finish()
                return@observe
            }
            // Each emission rebinds the options and reloads the page assets.
            bindOptions(it)
            loadActivityAssets()
        }
    }

    private fun startPay(
        payMode: PayMode,
        productId: String,
        payPrice: Float,
        signType: Int = 0,
        renewType: Int = 0
    ) {
        // Drops the call while a payment is in progress, including a retention-dialog payment
        // started during another one.
        if (payLoading) {
            return
        }
        payLoading = true
        paymentManager.pay(
            payMode,
            productId,
            payPrice,
            signType,
            renewType,
            {
                // First callback: shows the pay loading overlay.
                mDataBinding.showPayLoading = true
            },
            { success, message ->
                success as Int
                mDataBinding.showPayLoading = false
                // Code 0 leads to onPaySuccess, 9001 opens the retention dialog, and any other
                // code goes to showPayError; both failure branches clear payLoading.
                if (success == 0) {
                    // 支付成功
                    onPaySuccess()
                } else {
                    hidePayLoading()
                    // 支付失败
                    if (success == 9001) {
                        showPayDetainment()
                    } else {
                        showPayError(success, message)
                    }
                }
            })
    }

    /**
     * 显示挽留优惠弹窗
     */
    private fun showPayDetainment() {
        val payBeanConfig = GlobalConfig.homeBean
        logD(" payBean:${payBeanConfig} ")
        val payDetainment = payBeanConfig?.payDetainment
        // Nothing is shown without a configured offer, for VIP users, or while the dialog is
        // already showing.
        if (payDetainment == null
            || GlobalConfig.isVip || PayDetainmentDialog.dialogShowing
        ) return
        // 显示优惠
        mDataBinding.tvSubscribe.postDelayed({
            payDetainmentDialog = PayDetainmentDialog.show(this@SubscribeColdBootActivity) {
                if (it.toInt() == 0) {
                    // 关闭
                    return@show
                }
                // A non-zero result pays the offer under its own trace label.
                paymentManager.initTrace("未支付并退出支付页返回应用_特价弹窗") // 设置追踪
                // This local payMode shadows the field, so the page's selected mode is left
                // unchanged; a payType equal to ALIPAY's value gives ALIPAY, and any other value
                // gives WECHAT.
                var payMode = if (payDetainment.payType == PayMode.ALIPAY.value)
                    PayMode.ALIPAY else PayMode.WECHAT
                val productId = payDetainment.productId ?: ""
                startPay(
                    payMode,
                    productId,
                    payDetainment.price,
                    payDetainment.signType,
                    0
                )
            }
        }, 72)
    }

    // 显示付费成功
    private fun showPaySuccess() {
        try {
            // Flags the personal data for refresh before the success dialog shows.
            setRefreshPersonal(true)
            PaySuccessDialog.show(this) {
                // After the success dialog, a user who is not logged in must log in first, and the
                // mentor dialog follows either way.
                if (!GlobalConfig.isLogin) {
                    // 没登录先去登录
                    UserInfoManage.showLoginDialog(this) {
                        showPaySuccessMentor()
                    }
                } else {
                    showPaySuccessMentor()
                }
            }
        } catch (e: Throwable) {
            // Any Throwable from showing the dialogs is printed and not rethrown.
            e.printStackTrace()
        }
    }

    // 显示付费成功引导
    private fun showPaySuccessMentor() {
        PaySuccessMentorDialog.show(this) {
            // Closing the mentor dialog ends the page.
            finish()
        }
    }

    private fun showPayError(code: Int, message: String?) {
        hidePayLoading()
        // Code -100 shows a hint dialog instead of a toast.
        if (code == -100) {
            // 支付回调因网络原因可能较慢，稍后请重启app查看支付状态
            CommonHintDialog.show(
                this,
                "温馨提示",
                "支付回调因网络原因可能较慢，稍后请重启app查看支付状态",
                confirmText = "我知道了"
            ) {
                // 确认
            }
            return
        }
        // Falls back to a generic retry message when the message is null.
        ToastUtils.showShort(message ?: "支付失败，请重试!")
    }

    // 支付成功
    private fun onPaySuccess() {
        mDataBinding.tvSubscribe.isEnabled = true
        // Closes the retention dialog if a payment from it succeeded while it was still open.
        payDetainmentDialog?.disMissDialog() // 支付成功，弹窗自动隐藏
        // 刷新用户信息
        UserInfoManage.getUserInfo {
            val userInfo = GlobalConfig.userBean
            // The success dialog and the vip_sort event happen only when the refreshed userBean is
            // present.
            if (userInfo != null) {
                showPaySuccess()
                TrackUtil.onEvent("vip_sort", "type_${userInfo.vipType}")
            }
        }
    }

    private fun hidePayLoading() {
        payLoading = false
        mDataBinding.showPayLoading = payLoading
    }


    /**
     * 加载自定义样式
     */
    fun loadActivityAssets() {
        // Loads optional styling from the activities config: a PAG animation, a background image
        // and background music.
        val activitiesBean = GlobalConfig.configBean?.activitiesBean
        val pagUrl = activitiesBean?.pagUrl
        if (!pagUrl.isNullOrBlank()) {
            val pagView = mDataBinding.pagView
            // Loads asynchronously; repeatCount -1 makes the animation loop without end.
            PAGFile.LoadAsync(pagUrl) {
                pagView.composition = it
                pagView.scaleMode = 3
                pagView.repeatCount = -1 // 重复
                pagView.play()
            }
        }
        val bgUrl = activitiesBean?.bgUrl
        if (!bgUrl.isNullOrBlank()) {
            urlToDrawable(this, bgUrl) {
                mDataBinding.rlBootContainer.background = it
            }
        }
        // A missing musicUrl falls back to BG_MUSIC_URL.
        val musicUrl = activitiesBean?.musicUrl ?: BG_MUSIC_URL

        mDataBinding.fvPlayer.setUseCache(false)
        mDataBinding.fvPlayer.showController(false)
        mDataBinding.fvPlayer.start(musicUrl)
        // The music loops because complete() calls replay().
        mDataBinding.fvPlayer.registerProgressListener(object : FKerVideoProgressListener {
            override fun start() {}

            override fun complete() {
                mDataBinding.fvPlayer.replay()
            }

            override fun onProgress(progress: Int, duration: Int) {}

        })

        // 声音开关
        mDataBinding.ivSoundSwitch.setOnClickListener {
            try {
                // The flag flips first, then the sound and the icon follow it; errors are printed.
                soundOn = !soundOn
                if (soundOn) {
                    // 开启
                    mDataBinding.fvPlayer.soundOn()
                } else {
                    mDataBinding.fvPlayer.soundOff()
                }
                if (soundOn) {
                    mDataBinding.ivSoundSwitch.setImageResource(R.mipmap.icon_sound_on)
                } else {
                    mDataBinding.ivSoundSwitch.setImageResource(R.mipmap.icon_sound_off)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    override fun onDestroy() {
        // Stores the countdown before the controller is destroyed, and releases the payment
        // manager before super.onDestroy.
        if (selectedOption != null) { // 用户主动退出时
            storeCountdown()
        }

        countdownController.onDestroy()

        paymentManager.release()

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and routed through exitPayPage, so it gets the same countdown storage
        // and guide check as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPayPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val TRACE_TYPE = "trace_type"
        const val EXTRA_BUNDLE = "extra_bundle"
        const val BG_MUSIC_URL =
            "https://media.example/vip/bg_music.MP3"

        /**
         * Does nothing for a null context or when the first GlobalConfig check returns true; VIP
         * users get only the input-method guide when needed, and everyone else opens this page
         * with the trace label and optional bundle.
         */
        fun start(
            context: Context?,
            traceType: String? = null,
            bundle: Bundle? = null
        ) {
            context?.let { activity ->
                if (GlobalConfig.huaWeiCheck()) return
                if (GlobalConfig.isVip) {
                    // 已是会员：输入法未启用或未选中时引导设置
                    if (!InputUtil.isIMSAdded(activity) || !InputUtil.isSelectedInputMethod(
                            activity
                        )
                    ) {
                        startGuidePermission(activity)
                    }
                } else {
                    val intent =
                        Intent(activity, SubscribeColdBootActivity::class.java).apply {
                            putExtra(TRACE_TYPE, traceType)
                            if (bundle != null) {
                                putExtra(EXTRA_BUNDLE, bundle)
                            }
                        }

                    activity.startActivity(intent)
                }
            }

        }

    }
}

/** Opens the input-method guide. */
private fun startGuidePermission(context: Context) {
    GuidePermissionActivity.start(context)
}
