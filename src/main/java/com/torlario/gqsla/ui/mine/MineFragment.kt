/*
 * Runs the "mine" page: it shows the nickname, avatar, membership texts and a
 * notification-permission switch, and sends taps on its entries to other screens while logging
 * trace events. onFragmentFirstVisible sets the binding flags and attaches the click listeners.
 * onResume re-reads GlobalConfig through refreshUserInfo each time the page returns to the
 * foreground. onResume and onPause set and clear the shared mobileLoginEntrance value. Most
 * entries share one id-based onClick dispatcher; the notification row has its own handler, which
 * opens the system notification settings and falls back to the app details page.
 */
package com.torlario.gqsla.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.BaseLazyFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.ToastUtils
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.getPackageName
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.databinding.FragmentMineBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.mobileLoginEntrance
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.hasNoticePermission
import com.torlario.gqsla.ui.AboutActivity
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.feedback.FeedBackActivity
import com.torlario.gqsla.ui.kbmanager.KBPersonInfoSettingActivity
import com.torlario.gqsla.ui.settings.SettingsActivity
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.ui.tutorials.TutorialsActivity
import com.torlario.gqsla.utils.InputUtil

/**
 * 我的 Fragment
 */
class MineFragment : BaseLazyFragment<FragmentMineBinding, BaseViewModel<*>>(), View.OnClickListener {

    companion object {
        fun getInstance(): Fragment {
            return MineFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_mine

    private fun traceNotificationPermission() {
        // Logs value 1.0 when notification permission is granted and 0 otherwise, so every
        // refreshUserInfo call records the current state.
        TraceManager.trace("消息通知", "系统消息权限弹窗", true, value = if (hasNoticePermission(context)) 1.0f else 0f)
    }

    /**
     * 获取用户信息（VIP信息 & 用户信息）
     */
    private fun refreshUserInfo() {
        // 刷新通知权限开关
        refreshNotificationSwitch()
        traceNotificationPermission()
        // 刷新头像
        refreshAvatar()
        // 进入我的页面
        TrackUtil.onEvent("wode","wode_page")
        // 用户昵称
        mDataBinding.tvUserName.text = GlobalConfig.userBean?.nickName ?: "游客"
        // With no userBean (a guest) this block is skipped, so the avatar keeps the gender default
        // and the membership texts are not touched.
        GlobalConfig.userBean?.let { user ->
            if (!user.avatar.isNullOrBlank()) {
                // Runs after refreshAvatar, so a non-blank avatar replaces the default icon and a
                // blank one leaves the gender icon in place.
                GlideUtils.loadImageView(requireContext(), user.avatar, mDataBinding.ivUserAvatar)
            }
            // 会员信息
            val vipInfo: String
            val openInfo: String
            // There are three cases: a member with vipType 8, any other member, and a non-member.
            // Each case sets all three texts, so no text is left over from an earlier state.
            if (GlobalConfig.isVip) {
                vipInfo = "尊贵的${GlobalConfig.userBean?.vipOfType}"
                // The vipType 8 branch shows a fixed text in place of an expiry date. The same
                // check in onClick shows a toast instead of opening the subscribe page.
                if (GlobalConfig.vipType == 8) {
                    openInfo = "永久有效"
                    mDataBinding.tvVipExp.text = "会员${openInfo}"
                } else {
                    openInfo = "去续费"
                    mDataBinding.tvVipExp.text = "${GlobalConfig.userBean?.exp}到期"
                }
            } else {
                vipInfo = "开通会员，解锁特权"
                openInfo = "立即开通"
                mDataBinding.tvVipExp.text = "解锁全部专属人设"
            }
            mDataBinding.tvOpenVipTitle.text = vipInfo
            mDataBinding.tvOpenVip.text = openInfo
        }
    }

    /**
     * The only caller is onFragmentFirstVisible. Views wired with this go through onClick and its
     * repeat-tap check.
     */
    private fun bindClickListeners() {
        mDataBinding.ivSetting.setOnClickListener(this)
        mDataBinding.tvOpenVip.setOnClickListener(this)
        mDataBinding.tvPrivacyInfo.setOnClickListener(this)
        mDataBinding.tvUseTutorial.setOnClickListener(this)
        mDataBinding.tvOnlineService.setOnClickListener(this)
        mDataBinding.tvFeedback.setOnClickListener(this)
        mDataBinding.tvMineLike.setOnClickListener(this)
        mDataBinding.tvMineCollect.setOnClickListener(this)
        mDataBinding.ivUserAvatar.setOnClickListener(this)
        mDataBinding.tvUserName.setOnClickListener(this)
        mDataBinding.ivVipBg.setOnClickListener(this)
        // This row uses its own lambda, so it never reaches onClick and is not filtered by
        // checkAntiShake.
        mDataBinding.vwNotification.setOnClickListener { openNotificationSettings() }
        // These two rows are found by id on the root view instead of through binding fields. Their
        // ids are the ones onClick matches.
        mDataBinding.root.findViewById<View>(R.id.rl_about_keyboard).setOnClickListener(this)
        mDataBinding.root.findViewById<View>(R.id.rl_privacy_agreement).setOnClickListener(this)
    }

    override fun onClick(v: View) {

        // Taps on the about row skip checkAntiShake. For every other id, the method returns early
        // when checkAntiShake(id) is true.
        if (v.id != R.id.rl_about_keyboard) {
            if (checkAntiShake(v.id)) return
        }
        when (v.id) {
            R.id.iv_setting -> { // 设置
                TraceManager.trace("我的页面", "设置按钮", true)
                SettingsActivity.start(requireActivity())
            }

            R.id.iv_user_avatar, R.id.tv_user_name -> {
                // 记录埋点
                TraceManager.trace("我的页面", "头像昵称", true)
                // Logged-in users go to settings. For guests, the login dialog callback re-runs
                // refreshUserInfo, so the name and VIP area update without waiting for onResume.
                if (GlobalConfig.isLogin) {
                    SettingsActivity.start(requireActivity())
                } else {
                    // 显示登录弹窗
                    UserInfoManage.showLoginDialog(requireActivity()) {
                        refreshUserInfo()
                    }
                }
            }

            R.id.tv_open_vip, R.id.iv_vip_bg -> { // 开通会员(权益banner - 立即开通+续费按钮)
                // The trace at the end of this branch runs in both cases, including when only the
                // toast is shown.
                if (GlobalConfig.vipType == 8) {
                    ToastUtils.showShort("您已开通终身VIP")
                } else {
                    TrackUtil.onEventSC(true, "我的页面", "我的页面订阅banner")
                    TrackUtil.onEvent("vip_homepage","wdvip_button")
                    SubscribeActivity.start(context, traceType = "我的页面")
                }
                TraceManager.trace("我的页面", "权益banner立即开通+续费按钮", true)
            }

            R.id.tv_privacy_info -> { // 隐私信息
                // 记录埋点
                TraceManager.trace("我的页面", "键盘预设入口", true)
                // 进入键盘个人信息管理页面
                KBPersonInfoSettingActivity.start(requireActivity())
            }

            R.id.tv_mine_like -> {// 我的点赞
                // Passes 0 for likes here and 1 for collections below to the same activity.
                LikeAndCollectActivity.start(context, 0)
            }

            R.id.tv_mine_collect -> {// 我的收藏
                LikeAndCollectActivity.start(context, 1)
            }

            R.id.tv_online_service -> { // 在线客服
                TraceManager.trace("我的页面", "在线客服入口", true)
                // 客服链接
                val serviceUrl = GlobalConfig.serviceUrl()
                // 已选中输入法时用浏览器打开，否则用内置网页打开
                if (InputUtil.isSelectedInputMethod(v.context)) {
                    // This path runs when the keyboard is the selected input method. The URL opens
                    // in an external viewer in a new task; otherwise it opens in the built-in
                    // WebViewActivity.
                    val openWebIntent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl))
                    openWebIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(openWebIntent)
                } else {
                    WebViewActivity.start(requireActivity(), "在线客服", serviceUrl)
                }
            }

            R.id.tv_use_tutorial -> { // 使用教程
                // 记录埋点 - 入口按钮
                TraceManager.trace("使用教程", "入口按钮", true, "我的页面icon")
                // Logs two events for one tap, the entry click (true) and the tutorial main page
                // (false), both with the same source label.
                TraceManager.trace("使用教程", "主页面", false, "我的页面icon")
                TutorialsActivity.start(requireActivity())
            }

            R.id.tv_feedback -> { // 反馈投诉
                TraceManager.trace("我的页面", "反馈投诉入口", true)
                FeedBackActivity.start(requireActivity())
            }

            R.id.rl_about_keyboard -> { // 关于键盘
                AboutActivity.start(context)
            }

            R.id.rl_privacy_agreement -> { // 隐私政策
                WebViewActivity.start(context, "隐私政策", GlobalConfig.getPrivacyAgreement())
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        // 记录埋点
        TraceManager.trace("我的页面")
        mDataBinding.also {
            // showVipEntrance and showCourse are set here and not in onResume, so later
            // GlobalConfig changes do not update them on resume.
            it.showVipEntrance = GlobalConfig.showSubscribeBtn()
            bindClickListeners()
            // 是否显示课程入口
            it.showCourse = GlobalConfig.showCourse

            // Logs the banner impression only when huaWeiCheck is false. This matches onResume,
            // which hides rclBecomeVip when huaWeiCheck is true.
            if (!GlobalConfig.huaWeiCheck()) {
                TraceManager.trace("我的页面", "权益banner立即开通+续费按钮")
            }
        }
    }

    override fun onPause() {
        // Cleared on pause and set to "mine" on resume, so within this class the value is "mine"
        // only while the page is resumed.
        mobileLoginEntrance = ""
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mobileLoginEntrance = "mine"
        // 检查并刷新VIP状态
        refreshUserInfo()
        // INVISIBLE hides the banner but keeps its layout space, so nearby views do not shift.
        mDataBinding.rclBecomeVip.visibility = if (GlobalConfig.huaWeiCheck()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Sets the switch before the first resume. refreshUserInfo sets it again on every onResume, so
     * returning from system settings shows the new state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化通知权限开关状态
        refreshNotificationSwitch()

    }

    fun openNotificationSettings() {
        try {
            val intent = Intent().apply {
                // On Android O and later, the package goes under the provider extra key; older
                // versions use app_package. app_uid is added in both cases.
                action = "android.settings.APP_NOTIFICATION_SETTINGS"

                // 针对不同版本设置不同的extra
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
                    putExtra("android.provider.extra.CHANNEL_ID", context?.applicationInfo?.uid)
                } else {
                    putExtra("app_package", getPackageName())
                }

                // 兼容性处理
                putExtra("app_uid", context?.applicationInfo?.uid)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // If the fragment has no context, nothing is started and no error is raised.
            context?.startActivity(intent)

        } catch (e: Exception) {
            // 如果上面的方法失败，使用备用方案
            val intent = Intent().apply {
                // Reached when the first startActivity throws. Opens the app details page with a
                // package: URI; this second start is not inside a try, so its exceptions
                // propagate.
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                data = Uri.fromParts("package", getPackageName(), null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context?.startActivity(intent)
        }
    }

    // 刷新开关状态
    fun refreshNotificationSwitch() {
        // Reads the current permission on each call. The switch only shows state, since taps on
        // the notification row open system settings.
        mDataBinding.switchNotification.isChecked = hasNoticePermission(context)

    }

    // 按性别设置默认头像
    fun refreshAvatar() {
        val isMale = GlobalConfig.isMale
        // Picks the male or female mipmap from GlobalConfig.isMale. refreshUserInfo calls this
        // before its Glide load, so a loaded avatar wins.
        mDataBinding.ivUserAvatar.setImageResource(if (isMale) R.mipmap.icon_mine_male_avatar else R.mipmap.icon_mine_female_avatar)
    }
}
