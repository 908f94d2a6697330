/*
 * Runs the home tab: on first visibility it binds views, adapters and app-wide listeners, and on
 * each resume it reloads what may have changed elsewhere (home data when none is held, keyboard
 * status, the user's keyboards, and the character ranking when gender changed). Home data from
 * HomeViewModel is cached in homeBean and GlobalConfig. That data drives two promotional pieces: a
 * floating discount icon whose countdown runs in SubscribeDiscountCountdownController, and an
 * unpaid-order banner with its own repeating CountDownTimer. Adding a ranked character goes
 * through the view model, then marks the row as added, appends it to the user's keyboard strip and
 * notifies CharacterNotifyChangeManger listeners. Listeners registered in bindListeners are
 * removed in onDestroyView, and the unpaid timer is cancelled in onDestroy.
 */
package com.torlario.gqsla.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.appcompat.BaseLazyFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.dialog.AddToKeyboardDialog
import androidx.fragment.app.dialog.PromotionDialog
import androidx.fragment.app.dialog.UnpaidDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.floatDecimalTwo
import com.airbnb.base.utils.formatSeconds
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.HomeCTRankAdapter
import com.torlario.gqsla.adapter.HomeMineKeyboardAdapter
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.bean.HomeBean
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.controller.SubscribeDiscountCountdownController
import com.torlario.gqsla.databinding.FragmentHomeBinding
import com.torlario.gqsla.datasupply.CharacterNotifyChangeListener
import com.torlario.gqsla.datasupply.CharacterNotifyChangeManger
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.mobileLoginEntrance
import com.torlario.gqsla.datasupply.promotionCountDownLiveData
import com.torlario.gqsla.datasupply.skipMainLiveData
import com.torlario.gqsla.datasupply.tabChangeLiveData
import com.torlario.gqsla.datasupply.unPaidCountDownLiveData
import com.torlario.gqsla.datasupply.TabChangeListener
import com.torlario.gqsla.datasupply.TabChangeManager
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.UserUpdateListener
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.guide.GuideExperienceActivity
import com.torlario.gqsla.ui.guide.GuidePermissionActivity
import com.torlario.gqsla.ui.guide.NewbieGuideView
import com.torlario.gqsla.ui.intimacy.IntimacyActivity
import com.torlario.gqsla.ui.kbmanager.KBCharacterManagerActivity
import com.torlario.gqsla.ui.screenshot.ScreenShotDemoActivity
import com.torlario.gqsla.ui.subscribe.PayMode
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.ui.subscribe.SubscribeColdBootActivity
import com.torlario.gqsla.ui.tutorials.TutorialsActivity
import com.torlario.gqsla.utils.InputUtil
import com.torlario.gqsla.view.SpaceItemDecoration
import com.torlario.gqsla.view.floatview.FloatingViewMagnet

class HomeFragment : BaseLazyFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Last dialog opened from the unpaid banner, kept so updateUnpaidBanner can dismiss it once
     * the user becomes a member.
     */
    private var unpaidDialog: UnpaidDialog? = null

    /**
     * True only when the app's input method is both added and selected, as read by
     * refreshKeyboardStatus; it decides where the experience card leads.
     */
    private var isInputMethodSelected = false
    /**
     * When true, showColdBootIfNeeded opens the cold-boot subscribe page once and clears it.
     */
    private var needColdBootSubscribe = false
    /**
     * Remaining milliseconds of the unpaid-order countdown, seeded from the order's expire seconds
     * and updated on every tick.
     */
    private var countdownMillis = 0L
    /**
     * Keeps the float icon exposure traced once per stretch in which the icon stays visible; it is
     * reset when the icon is hidden.
     */
    private var hasFloatIconShown = false
    private var isPageResumed = false
    /**
     * Last home data received, null until the first load succeeds, which makes onResume request
     * it.
     */
    private var homeBean: HomeBean? = null
    /**
     * Same once-per-visible-stretch role as hasFloatIconShown, for the unpaid banner's trace.
     */
    private var unpaidBannerTracked = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Order the running unpaid timer belongs to, compared by identity so a freshly loaded order
     * restarts the countdown.
     */
    private var countdownNoPaid: HomeBean.NoPaid? = null
    /**
     * Set after the first resume so the scroll to top happens only once per fragment instance.
     */
    private var scrollReset = false
    /**
     * Mirrors whether the float icon is shown; pauseCountdown leaves the float countdown alone
     * while it is true.
     */
    private var isFloatShowing = false

    private var newbieGuideView: NewbieGuideView? = null
    private var mentorBannerTracked = false
    /**
     * The exact lambda handed to UserInfoManage, kept for the identity check in onDestroyView.
     */
    private var homeInfoListener: (() -> Unit)? = null
    /**
     * This and the next two fields hold the registered instances so onDestroyView can unregister
     * exactly these.
     */
    private var userUpdateListener: UserUpdateListener? = null
    private var characterListener: CharacterNotifyChangeListener? = null
    private var tabChangeListener: TabChangeListener? = null

    private val countdownController by lazy {
        SubscribeDiscountCountdownController()
    }

    val ctRankAdapter by lazy {
        HomeCTRankAdapter()
    }

    val mineKeyboardAdapter by lazy {
        HomeMineKeyboardAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * 性别
     */
    private var gender: String? = ""

    companion object {
        /**
         * The arguments bundle stays empty; the page reads its state from GlobalConfig and the
         * view model instead.
         */
        fun getInstance(): Fragment {
            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Runs once, on first visibility, so the observers, adapters and listeners set here exist once
     * per fragment; later refreshes happen in onResume.
     */
    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        observeLightLayout()
        // gender holds the value the ranking was last loaded for, so onResume can tell whether it
        // changed.
        gender = GlobalConfig.gender
        mDataBinding.showCharacter = GlobalConfig.showCharacter
        updateFunctionLayout()
        TraceManager.trace("首页")
        TraceManager.trace("首页", "亲密度按钮")

        mDataBinding.isShowUnpaid = false

        // Value 1 asks for login first and refreshes keyboard status once the dialog reports back;
        // 3 reloads home data; any other value is ignored here.
        skipMainLiveData.observe(
            this,
            Observer {
                when (it) {
                    1 -> {
                        UserInfoManage.showLoginDialog(
                            requireActivity(),
                            title = "为获取您的账户信息，请先进行登录") { _ ->
                            refreshKeyboardStatus()
                        }
                    }

                    3 -> loadHomeData()
                }
            }
        )

        mDataBinding.rvCtRank.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ctRankAdapter
        }

        setupKeyboardList()
        bindListeners()

        // With vipType 8 the subscribe button is not traced, matching refreshKeyboardStatus, which
        // hides that entrance for the same type.
        if (GlobalConfig.vipType != 8) {
            if (GlobalConfig.showSubscribeBtn()) {
                TraceManager.trace("首页", "顶部开通会员按钮")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // mobileLoginEntrance marks home as the login entry point only while this page is resumed;
        // onPause clears it.
        isPageResumed = true
        mobileLoginEntrance = "home"

        // A new guide view is created on every resume. It is removed by the tab listener when
        // another tab than 0 is chosen.
        newbieGuideView = NewbieGuideView(requireActivity(), mDataBinding.tvExperienceKeyboard)
        newbieGuideView?.showHomeGuide()

        // Loaded here only when nothing is cached; later reloads come from skipMainLiveData, user
        // updates or the home info listener.
        if (homeBean == null) {
            loadHomeData()
        }
        refreshKeyboardStatus()
        setMineKeyboardList(GlobalConfig.keyboardInfoList)

        // The ranking is reloaded only when the gender differs from the one it was last loaded
        // for, for example after the user switched it on another page.
        if (gender != GlobalConfig.gender) {
            loadCharacterRank()
            gender = GlobalConfig.gender
        }

        // The scroll to top is posted 120 ms later instead of run at once, and only on the first
        // resume of this instance.
        if (!scrollReset) {
            mDataBinding.nestedScroll.postDelayed({
                mDataBinding.nestedScroll.scrollTo(0, 0)
            }, 120)
            scrollReset = true
        }

        mDataBinding.cvLight.restartAnim()
    }

    override fun onPause() {
        super.onPause()
        mobileLoginEntrance = ""
        isPageResumed = false
        // Only the float-icon countdown is paused here; the unpaid timer keeps running until
        // onDestroy or until a new order replaces it.
        pauseCountdown()
        mDataBinding.cvLight.pauseAnim()
    }

    /** The app-wide listeners bindListeners set for this view go with it. */
    override fun onDestroyView() {
        // A newer home page may have set its own home listener since.
        if (UserInfoManage.homeInfoListener === homeInfoListener) UserInfoManage.homeInfoListener = null
        userUpdateListener?.let { UserInfoManage.unregisterUserUpdateListener(it) }
        characterListener?.let { CharacterNotifyChangeManger.unregisterListener(it) }
        tabChangeListener?.let { TabChangeManager.unregisterListener(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The unpaid timer restarts itself in onFinish, so it has to be cancelled here to end that
        // loop.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    fun updateFunctionLayout() {
        // When characters are hidden, the function row is laid out for three weights, with the
        // screenshot entry centred vertically and the intimacy entry moved to the end.
        if (GlobalConfig.showCharacter) {
            return
        }
        mDataBinding.llFunction.weightSum = 3f
        (mDataBinding.tvScreenshot.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER_VERTICAL
        }.also {
            mDataBinding.tvScreenshot.layoutParams = it
        }
        (mDataBinding.tvIntimacy.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
        }.also {
            mDataBinding.tvIntimacy.layoutParams = it
        }
    }

    fun observeLightLayout() {
        // The listener removes itself on its first call, so the 2000 ms lighting animation starts
        // once, after the view has been laid out.
        mDataBinding.cvLight.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mDataBinding.cvLight.startLightingAnimation(2000)
                    mDataBinding.cvLight.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun bindListeners() {
        // Replaces any earlier home listener; the same lambda is stored so onDestroyView clears
        // only its own.
        UserInfoManage.homeInfoListener = {
            refreshHome()
        }
        homeInfoListener = UserInfoManage.homeInfoListener

        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                loadHomeData()
            }
        }.also { userUpdateListener = it })

        mDataBinding.apply {
            ivMentorBanner.setOnClickListener { onMentorBannerClick() }
            flLookTutorial.setOnClickListener { onTutorialClick(it) }
            flScreenshot.setOnClickListener { onScreenshotClick(it) }
            clUnpaid.setOnClickListener { onUnpaidBannerClick() }
            floatingMx.setMagnetViewListener(object : FloatingViewMagnet.MagnetViewListener {
                override fun onClick(view: View) {
                    // Same product choice as updateFloatIcon: with the HONOR pay type the product
                    // id comes from promotion.honor.
                    val promotion = homeBean?.promotion
                    val productId =
                        if (promotion?.payType == PayMode.HONOR.value) {
                            promotion.honor?.productId
                        } else {
                            promotion?.productId
                        }
                    // The dialog opens only for non-members with a promotion that has a product
                    // id; otherwise the tap does nothing.
                    if (!GlobalConfig.isVip) {
                        if (promotion != null && !productId.isNullOrBlank()) {
                            TraceManager.trace("首页", "特惠图标", true)
                            PromotionDialog.show(activity) { startSubscribe("首页_特惠弹窗") }
                        }
                    }
                }

                override fun onRemove(view: View) {}
            })
            ivExperienceCard.setOnClickListener { onExperienceCardClick() }
            tvExperienceKeyboard.setOnClickListener { onExperienceCardClick() }
            ivBecomeVip.setOnClickListener { onVipButtonClick(it) }
            flCtShop.setOnClickListener { onCtShopClick() }
            flIntimacy.setOnClickListener { onIntimacyClick(it) }
            tvManagerKeyboard.setOnClickListener { onEditKeyboardClick(it) }
        }

        mineKeyboardAdapter.setOnItemClickListener { _, _, _ ->
            if (checkAntiShake(mineKeyboardAdapter.hashCode())) return@setOnItemClickListener
            TrackUtil.onEvent("shouye", "sy_xiugaijp")
            openKeyboardManager()
        }

        mDataBinding.tvAddKeyboard.setOnClickListener { onAddKeyboardClick() }

        ctRankAdapter.setOnItemChildClickListener { _, v, position ->
            onCtRankAddClick(v, position)
        }

        ctRankAdapter.setOnItemClickListener { _, v, position ->
            onCtRankItemClick(v, position)
        }

        // Only a null update reloads the ranking; this page's own posts carry the added item, so
        // they do not trigger a reload.
        CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener {
            override fun update(updateBean: CategoryInfoBean?) {
                if (updateBean == null) {
                    loadCharacterRank()
                }
            }
        }.also { characterListener = it })

        TabChangeManager.registerListener(object : TabChangeListener {
            override fun onChange(position: Int) {
                // The newbie guide belongs only to the home tab (0).
                if (position != 0) newbieGuideView?.remove()
            }
        }.also { tabChangeListener = it })
    }

    private fun refreshHome() {
        loadHomeData()
    }

    private fun onEditKeyboardClick(view: View) {
        if (checkAntiShake(view.id)) return
        TraceManager.trace("首页", "【去修改键盘】按钮", true)
        openKeyboardManager()
    }

    /**
     * isInputMethodSelected comes from the last refreshKeyboardStatus, so a keyboard enabled
     * outside the app counts only after the next resume.
     */
    private fun onExperienceCardClick() {
        TraceManager.trace("首页", "首页体验键盘按钮", true)
        if (isInputMethodSelected) {
            // 键盘已开启，直接进入体验键盘页面
            GuideExperienceActivity.start(requireActivity(), 101)
        } else {
            // 键盘未开启，进入引导页
            startActivity(
                Intent(requireActivity(), GuidePermissionActivity::class.java)
            )
        }
    }

    private fun onAddKeyboardClick() {
        // Switches the main screen to tab 1 through tabChangeLiveData, as onCtShopClick also does.
        tabChangeLiveData.postValue(1)
    }

    private fun onTutorialClick(view: View) {
        if (checkAntiShake(view.id)) return
        TraceManager.trace("使用教程", "入口按钮", true, "首页小banner")
        TraceManager.trace("使用教程", "主页面", bizData = "首页小banner")
        TutorialsActivity.start(requireActivity())
    }

    private fun onVipButtonClick(view: View) {
        if (checkAntiShake(view.id)) return
        TraceManager.trace("首页", "顶部开通会员按钮", true)
        startSubscribe("首页")
    }

    private fun onUnpaidBannerClick() {
        TraceManager.trace("首页", "待支付banner", true)
        // Without an unpaid order the tap only records the trace.
        if (homeBean?.noPaid != null) {
            unpaidDialog = UnpaidDialog.show(activity, homeBean?.noPaid, null, { startSubscribe("首页_待支付_dialog") }, {})
        }
    }

    private fun onIntimacyClick(view: View) {
        if (checkAntiShake(view.id)) return
        TraceManager.trace("首页", "亲密度按钮")
        IntimacyActivity.start(context)
    }

    private fun onCtShopClick() {
        TraceManager.trace("首页", "人设市场banner", true)
        TraceManager.trace("首页", "人设市场banner进人设市场主页")
        tabChangeLiveData.postValue(1)
    }

    private fun onMentorBannerClick() {
        // A web page opens only when a link URL is configured; a blank link leaves just the trace.
        val linkUrl = GlobalConfig.configBean?.adHomeBannerLinkUrl.orEmpty()
        TraceManager.trace("情感导师入口", "点击banner弹窗按钮", true, "首页情感导师banner")
        if (linkUrl.isNotBlank()) {
            WebViewActivity.start(context, "情感导师", linkUrl, "首页情感导师banner")
        }
    }

    private fun onScreenshotClick(view: View) {
        if (checkAntiShake(view.id)) return
        TraceManager.trace("首页", "截图回复banner", true)
        view.context.startActivity(Intent(view.context, ScreenShotDemoActivity::class.java))
    }

    /**
     * Direct add from a ranking row's child view. An isExist of 0 means the character is already
     * on the user's keyboard, and an isVip of 0 sends a non-member to subscription instead.
     */
    private fun onCtRankAddClick(view: View, position: Int) {
        if (checkAntiShake(view.id)) return
        // position comes from the adapter callback and indexes ctRankAdapter.data directly.
        val item = ctRankAdapter.data[position]
        if (item.isExist == 0) {
            ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
            return
        }
        TraceManager.trace(
            "人设市场各分类页面",
            "人设市场主页面添加按钮",
            true,
            bizData = item.name
        )
        if (item.isVip == 0 && !GlobalConfig.isVip) {
            ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
            SubscribeActivity.start(
                requireActivity(), "ct_item_add"
            )
            return
        }
        // The result arrives through LiveData; onKeyboardAddResult treats only a result code of 0
        // as success.
        mViewModel.addToKeyboard(item.id).observe(this, Observer {
            onKeyboardAddResult(item, position, it)
        })
    }

    private fun onCtRankItemClick(view: View, position: Int) {
        if (checkAntiShake(view.id)) return
        val item = ctRankAdapter.data[position]
        // A row tap opens the detail dialog instead of adding. The lock shows only when the item
        // has isVip 0 and GlobalConfig.isVip is false; a member sees no lock on the same item.
        val showVipLock = item.isVip == 0 && !GlobalConfig.isVip

        TraceManager.trace(
            "人设市场各分类页面",
            "人设市场主页面添加按钮",
            true,
            bizData = item.name
        )

        showAddCharacterDialog(item, showVipLock, position)
    }

    fun loadHomeData() {
        // Returns only when the fragment is both detached and without a context.
        if (!isAdded && context == null) return
        // Each call observes a fresh LiveData from the view model; a null result leaves the cached
        // homeBean as it was.
        mViewModel.getHomeData(GlobalConfig.getInstalledAlipay(context)).observe(this, Observer {
            if (it != null) {
                homeBean = it
                // needRefresh is cleared on the same bean instance that GlobalConfig then holds.
                homeBean?.needRefresh = false
                GlobalConfig.homeBean = homeBean
                isFloatShowing = false
                updateFloatIcon()
                updateUnpaidBanner()
            }
        })
        // The ranking is requested at the same time, without waiting for the home data.
        loadCharacterRank()
    }

    fun refreshKeyboardStatus() {
        // False whenever the input method is not added, without asking whether it is selected.
        isInputMethodSelected =
            if (InputUtil.isIMSAdded(requireActivity())) InputUtil.isSelectedInputMethod(
                requireActivity()
            ) else false

        if (GlobalConfig.vipType == 8) {
            mDataBinding.showVipEntrance = false
        } else {
            mDataBinding.showVipEntrance = GlobalConfig.showSubscribeBtn()
        }

        updateMentorBanner()

        // A null or empty list leaves the strip as it is.
        if (!GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
            setMineKeyboardList(GlobalConfig.keyboardInfoList)
        }

        // Float icon and unpaid banner also depend on member status, so they are re-evaluated
        // against the cached homeBean.
        updateFloatIcon()
        updateUnpaidBanner()
    }

    fun loadCharacterRank() {
        // Null or empty rankings are ignored, so the current rows stay.
        mViewModel.characterRank.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                ctRankAdapter.setNewInstance(it)
            }
        })
    }

    fun setupKeyboardList() {
        mDataBinding.rvKeyboard.adapter = mineKeyboardAdapter
        // Called once from onFragmentFirstVisible; each call adds another decoration to the list.
        mDataBinding.rvKeyboard.addItemDecoration(SpaceItemDecoration(dp2px(7), 3, dp2px(8)))
    }

    fun setMineKeyboardList(keyboardList: MutableList<KeyboardInfoBean>?) {
        keyboardList?.let {
            val mineKeyboard = mutableListOf<KeyboardInfoBean>()
            // The strip shows at most six keyboards: a list of 9 yields its first 6, and a list of
            // 4 yields all 4. A new list is built, so the adapter gets its own list instead of the
            // one passed in.
            if (keyboardList.size > 6) {
                mineKeyboard.addAll(keyboardList.subList(0, 6))
            } else {
                mineKeyboard.addAll(keyboardList)
            }
            mineKeyboardAdapter.setNewInstance(mineKeyboard)
        }
    }

    fun addToMineKeyboard(bean: CategoryInfoBean) {
        try {
            // Only name and emoji are copied into the strip entry, and this append does not apply
            // the six-item cap.
            val keyboard = KeyboardInfoBean().apply {
                name = bean.name
                emoji = bean.emoji
            }
            mineKeyboardAdapter.addData(keyboard)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showAddCharacterDialog(
        item: CategoryInfoBean,
        showVipLock: Boolean,
        position: Int
    ) {
        val characterName = item.name
        AddToKeyboardDialog.show(
            requireActivity(),
            characterName,
            item.prompt,
            item.avatar,
            item.question,
            item.answer,
            showVipLock,
            item.isExist
        ) {
            // Anti-shake is keyed on the item id, so repeated taps on the same character's add
            // button count once.
            if (checkAntiShake(item.id)) return@show
            if (item.isExist == 0) {
                ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                return@show
            }
            // Locked items send non-members to subscription; otherwise the add request goes to the
            // view model.
            if (showVipLock) {
                TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                SubscribeActivity.start(requireActivity(), "ct_item_dialog_add")
            } else {
                TrackUtil.onEventSC(
                    true,
                    "会员人设详情弹窗",
                    "会员人设详情弹窗添加按钮"
                )
                mViewModel.addToKeyboard(item.id).observe(
                    this,
                    Observer {
                        onAddKeyboardResult(characterName, item, position, it)
                    }
                )
            }
        }
    }

    private fun onAddKeyboardResult(
        characterName: String,
        item: CategoryInfoBean,
        position: Int,
        resultCode: Int?
    ) {
        // Code 0 marks the item as added, redraws its row, notifies listeners with the item and
        // appends it to the strip; any other code, or null, changes nothing.
        if (resultCode == 0) {
            TrackUtil.onEvent("persona_market", "mkrstj_$characterName")
            item.isExist = 0
            ctRankAdapter.notifyItemChanged(position)
            CharacterNotifyChangeManger.postValue(item)
            addToMineKeyboard(item)
        }
    }

    /**
     * Same success handling as onAddKeyboardResult, without the persona market event.
     */
    private fun onKeyboardAddResult(item: CategoryInfoBean, position: Int, resultCode: Int?) {
        if (resultCode == 0) {
            item.isExist = 0
            ctRankAdapter.notifyItemChanged(position)
            CharacterNotifyChangeManger.postValue(item)
            addToMineKeyboard(item)
        }
    }

    fun openKeyboardManager() {
        KBCharacterManagerActivity.start(requireActivity())
    }

    fun startSubscribe(entrance: String) {
        SubscribeActivity.start(context,entrance)
    }

    fun showColdBootIfNeeded(isShowedNewBie: Boolean) {
        mDataBinding.isShowUnpaid = false
        // huaWeiCheck blocks the cold-boot page, but the banner has already been hidden by then.
        if (GlobalConfig.huaWeiCheck()) return

        // Needs both the pending flag and the newbie guide already shown; clearing the flag before
        // starting keeps it to one launch.
        if (needColdBootSubscribe && isShowedNewBie) {
            needColdBootSubscribe = false
            SubscribeColdBootActivity.start(requireActivity())
        }
    }

    fun updateFloatIcon() {
        val promotion = homeBean?.promotion
        val productId =
            if (promotion?.payType == PayMode.HONOR.value) {
                promotion.honor?.productId
            } else {
                promotion?.productId
            }
        // Shown only to non-members, with a promotion present, when huaWeiCheck is false and the
        // chosen product id is not blank.
        val canShow = !GlobalConfig.isVip && promotion != null &&
                (!GlobalConfig.huaWeiCheck() && !productId.isNullOrBlank())

        isFloatShowing = canShow
        mDataBinding.isShowFloat = isFloatShowing
        if (isFloatShowing) {
            if (!hasFloatIconShown) {
                TraceManager.trace("首页", "特惠图标")
                hasFloatIconShown = true
            }
            // Each visible update restarts the controller with the promotion's discountCountdown
            // and price, and registers a callback that posts the formatted seconds to
            // promotionCountDownLiveData.
            promotion?.let { countdownController.startCountdown(it.discountCountdown, it.price) }
            countdownController.registerCountdownTimeCallback { promotionCountDownLiveData.postValue(it.formatSeconds(10)) }
            // The gift image is loaded only for a non-empty float icon URL.
            promotion?.floatIcon?.takeIf { it.isNotEmpty() }?.let { url ->
                GlideUtils.loadImageView(
                    requireContext(),
                    url,
                    mDataBinding.ivGift
                )
            }
        } else {
            hasFloatIconShown = false
        }
    }

    fun updateUnpaidBanner() {
        // Members never see the banner, and an open unpaid dialog is dismissed as well.
        if (GlobalConfig.isVip) {
            mDataBinding.isShowUnpaid = false
            unpaidDialog?.disMissDialog()
            unpaidBannerTracked = false
            return
        }

        val isShowedNewBie = MMKVUtil.getInformation("key_new_bie_home_showed", false)
        // With no unpaid order the cold-boot check runs instead, using the newbie flag read from
        // MMKV storage.
        val noPaidBean = homeBean?.noPaid ?: run {
            showColdBootIfNeeded(isShowedNewBie)
            return
        }

        // An order without a product id hides the banner and resets its trace flag.
        if (noPaidBean.productId.isNullOrBlank()) {
            mDataBinding.isShowUnpaid = false
            unpaidBannerTracked = false
            return
        }

        if (!unpaidBannerTracked) {
            TraceManager.trace("首页", "待支付banner")
            unpaidBannerTracked = true
        }

        // The coupon value is shown with two decimals through floatDecimalTwo.
        mDataBinding.tvUnpaidPrice.text = "立减${noPaidBean.couponValue.floatDecimalTwo()}元"

        // A resume keeps the running countdown of the same order. For a newly loaded order any
        // running timer is cancelled first, so two timers never write the same text.
        if (countDownTimer == null || countdownNoPaid !== noPaidBean) {
            countDownTimer?.cancel()
            countDownTimer = null

            // expire is in seconds, so an expire of 90 gives 90000 ms, counted down in one-second
            // ticks.
            countdownMillis = noPaidBean.expire * 1000L
            countdownNoPaid = noPaidBean
            startUnpaidCountdown(noPaidBean)
        }

        mDataBinding.isShowUnpaid = true
    }

    fun updateMentorBanner() {
        // Hidden first, so every early return leaves it hidden; only members with a configured
        // image URL see it.
        mDataBinding.ivMentorBanner.visibility = View.GONE

        if (!GlobalConfig.isVip) {
            mentorBannerTracked = false
            return
        }

        val bannerUrl = GlobalConfig.configBean?.adHomeBannerImgUrl
        if (bannerUrl.isNullOrBlank()) {
            mentorBannerTracked = false
            return
        }

        mDataBinding.ivMentorBanner.visibility = View.VISIBLE

        if (!mentorBannerTracked) {
            TraceManager.trace("情感导师入口", bizData = "首页情感导师banner")
            mentorBannerTracked = true
        }

        GlideUtils.loadImageView(context, bannerUrl, mDataBinding.ivMentorBanner)
    }

    fun startUnpaidCountdown(noPaidBean: HomeBean.NoPaid) {
        // Counts down from countdownMillis and each second pushes the remaining whole seconds both
        // to unPaidCountDownLiveData and to the banner text.
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(ms: Long) {
                countdownMillis = ms
                // For example, 65400 ms left gives 65 seconds before formatting.
                val countdownStr = (countdownMillis / 1000).formatSeconds(10)
                unPaidCountDownLiveData.postValue(countdownStr)
                mDataBinding.tvUnpaidCountdown.text = countdownStr
            }

            // On expiry the timer restarts from the order's countdown seconds (countdown 600 gives
            // 600000 ms), so it loops until cancelled or replaced.
            override fun onFinish() {
                cancel()
                countDownTimer = null
                countdownMillis = noPaidBean.countdown * 1000L
                startUnpaidCountdown(noPaidBean)
            }
        }.start()
    }

    fun pauseCountdown() {
        // While the float icon is showing, its countdown keeps running; otherwise the controller
        // stores its time and is torn down.
        if (isFloatShowing) return

        countdownController.storeCountdownTime()
        countdownController.onDestroy()
    }
}
