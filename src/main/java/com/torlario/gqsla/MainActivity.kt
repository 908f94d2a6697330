/*
 * Hosts the main tabbed screen, where each tab shown is a fragment picked by the ids in
 * GlobalConfig.mainTabs and paged in a ViewPager kept in step with a tab layout. Tab changes come
 * from the tab listener, tabChangeLiveData and skipMainLiveData; each path sets selectedTab and
 * moves both widgets. Startup also shows update dialogs, may launch a cold-boot subscribe screen,
 * and reroutes to the splash screen after a restore. On resume it records the notification
 * permission state and, at most once per day, asks for phone state permission under an explanation
 * overlay.
 */
package com.torlario.gqsla

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.BaseActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.dialog.VerUpdateDialog
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.analysis.AnalysisHelp
import com.airbnb.base.analysis.TrackUtil
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.isSameDay
import com.torlario.gqsla.adapter.TabPageAdapter
import com.torlario.gqsla.databinding.ActivityMainBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.TabChangeManager
import com.torlario.gqsla.datasupply.UserInfoManage
import com.torlario.gqsla.datasupply.setMainDestroy
import com.torlario.gqsla.datasupply.skipMainLiveData
import com.torlario.gqsla.datasupply.tabChangeLiveData
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.extend.addPermissionExplain
import com.torlario.gqsla.extend.hasNoticePermission
import com.torlario.gqsla.extend.windowContentView
import com.torlario.gqsla.sdk.JGHelper
import com.torlario.gqsla.ui.character.PersonalSettingFragment
import com.torlario.gqsla.ui.course.CourseFragment
import com.torlario.gqsla.ui.home.HomeFragment
import com.torlario.gqsla.ui.mine.MineFragment
import com.torlario.gqsla.ui.splash.SplashActivity
import com.torlario.gqsla.ui.subscribe.SubscribeColdBootActivity
import com.flyco.tablayout.entity.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel<*>>() {

    //选中tab的图标
    private val selectedTabIcons = intArrayOf(
        R.drawable.tab_icon_home_selected,
        R.drawable.tab_icon_character_market_selected,
        R.drawable.tab_icon_course_selected,
        R.drawable.tab_icon_mine_selected
    )

    //未选中tab的图标
    private val unselectedTabIcons = intArrayOf(
        R.drawable.tab_icon_home_unselected,
        R.drawable.tab_icon_character_market_unselected,
        R.drawable.tab_icon_course_unselected,
        R.drawable.tab_icon_mine_unselected
    )

    /**
     * Page order matches tabEntities because setupTabs adds to both lists together.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabEntities = arrayListOf<CustomTabEntity>()

    private var selectedTab = 0 //当前选中tab

    private val tabTitles = arrayListOf("首页", "人设市场", "课程", "我的")

    private var permissionExplainView: View? = null
    private var permissionRequesting = false

    /**
     * Tracked here so the delayed permission request can give up if the screen has been paused
     * since it was posted.
     */
    private var isResumed = false

    companion object {
        const val IS_EXCEPTION_START = "is_exception_start"
        /**
         * Lives in the companion, so it stays set for the whole process and the cold-boot screen
         * opens once per process, even if this activity is recreated.
         */
        var alreadyStartVipCold = false
    }

    override fun initView() {
        setupTabs()
        observeUpdateCheck()
        //接受跳转到主页
        skipMainLiveData.observe(this) {
            // Values other than 1, 2 and 3 are ignored; 1 and 3 both go to position 0.
            when (it) {
                //首页
                1, 3 -> {
                    selectedTab = 0
                    selectTab(selectedTab)
                }
                //课程
                2 -> {
                    selectedTab = 2
                    selectTab(selectedTab)
                }
            }
        }
    }

    /**
     * 是否已获得某权限
     * permission 权限
     */
    private fun hasPermission(permission: String): Boolean {
        val permissionStatus = ContextCompat.checkSelfPermission(this, permission)
        return permissionStatus == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 选中当前tab 和viewPage
     * @param index Int 第几个选项卡
     */
    private fun selectTab(index: Int) {
        mDataBinding.tabLayout.currentTab = index
        mDataBinding.viewPage.currentItem = index
    }

    private fun observeUpdateCheck() {
        UserInfoManage.checkUpdate().observe(this) {
            if (it == null) return@observe
            // A forced upgrade always shows the dialog; otherwise it shows unless the stored time
            // falls on today, and the 0L default counts as a past day, so with no stored time the
            // dialog shows.
            if (it.forceUpgrade == 1) {
                VerUpdateDialog.show(this, it)
            } else {
                //上次更新时间与今天是同一天则不弹框提示
                val isSameDay = isSameDay(
                    MMKVUtil.getInformation(
                        "key_mm_kv_last_update_time",
                        0L
                    ), System.currentTimeMillis()
                )
                if (!isSameDay) {
                    VerUpdateDialog.show(this, it)
                }
            }
        }
    }

    /**
     * 跟踪消息弹窗权限
     */
    private fun traceNoticePermission() {
        TraceManager.trace(
            "消息通知",
            "系统消息权限弹窗", true, null,
            if (hasNoticePermission(this)) 1f else 0f
        )
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JGHelper.preLogin(this)
        setMainDestroy(false)
        // getInt falls back to 0 when the key is missing, so this is null only when there is no
        // saved state.
        val isExceptionStart = savedInstanceState?.getInt(IS_EXCEPTION_START)
        // 100 is only put there by onSaveInstanceState, so a restored activity restarts through
        // SplashActivity and finishes instead of rebuilding its tabs.
        if (isExceptionStart == 100) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            if (!alreadyStartVipCold && GlobalConfig.checkColdBootSwitch()) {
                alreadyStartVipCold = true
                SubscribeColdBootActivity.start(this)
            }
        }
        //观察tabLayout的切换
        tabChangeLiveData.observe(this) {
            selectedTab = it
            selectTab(it)
            TabChangeManager.postValue(it)
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        setMainDestroy(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks any saved state so the next onCreate can tell it is a restore.
        outState.putInt(IS_EXCEPTION_START, 100)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the request code passed to requestPermissions in requestPhonePermission.
        if (requestCode == 100) {
            try {
                // Caught because the overlay may be null or no longer attached when the result
                // arrives.
                windowContentView(this).removeView(permissionExplainView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //申请权限后进行设备信息上报
            AnalysisHelp.deviceInfoReport()
        }
        // Runs for every request code, not only 100.
        traceNoticePermission()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        traceNoticePermission()
        // permissionRequesting becomes true once a request gets past the same-day check, and
        // nothing in this class sets it back to false, so after that onResume stops scheduling
        // requests.
        if (!permissionRequesting) {
            // The 120 ms delay runs the request after the resume completes; requestPhonePermission
            // checks isResumed again in case the screen was paused meanwhile.
            mDataBinding.tabLayout.postDelayed({ requestPhonePermission() }, 120)
        }
    }

    private fun setupTabs() {
        for (tab in GlobalConfig.mainTabs) {
            // Ids outside 0..3 give no fragment and are skipped, so they add no page or tab and
            // the lists stay the same length.
            val i = tab.toInt()
            val fragment =
                when (i) {
                    0 -> HomeFragment.getInstance()
                    1 -> PersonalSettingFragment.getInstance()
                    2 -> CourseFragment.getInstance()
                    3 -> MineFragment.getInstance()
                    else -> null
                }

            fragment?.let {
                fragments.add(it)
                tabEntities.add(TabEntity(tabTitles[i], selectedTabIcons[i], unselectedTabIcons[i]))
            }
        }

        mDataBinding.tabLayout.setTabData(tabEntities)
        mDataBinding.viewPage.adapter =
            TabPageAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        // Keeps every page alive, so switching tabs never rebuilds a fragment.
        mDataBinding.viewPage.offscreenPageLimit = fragments.size
        mDataBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    TrackUtil.onEvent("shouye", "sy_page")
                }
                // Pages next to each other scroll smoothly and farther jumps do not: 0 to 1 gives
                // 1, which is smooth, while 0 to 3 gives 3, which jumps.
                val abs = abs(position - selectedTab)
                val smoothScroll = abs < 2
                mDataBinding.viewPage.setCurrentItem(position, smoothScroll)
                TabChangeManager.postValue(position)
                // Updated after the distance is worked out, because the distance needs the
                // previous tab.
                selectedTab = position
                if (position == 1) {
                    TraceManager.trace("人设市场tab", null, true)
                    TraceManager.trace("人设市场tab", "人设市场tab进人设市场主页")
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * 每天最多申请一次电话状态权限
     */
    @SuppressLint("NewApi")
    private fun requestPhonePermission() {
        // Returns before the permissionRequesting flag is set, so a skipped run leaves the next
        // onResume free to try again.
        if (!isResumed) return
        val isSameDay = isSameDay(
            MMKVUtil.getInformation(
                "key_mm_kv_r_p",
                0L
            ), System.currentTimeMillis()
        )
        // Reading 0L when nothing is stored counts as a past day, so the first run goes on.
        if (isSameDay) return
        permissionRequesting = true
        val permissions = arrayListOf<String>()
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        // When the permission is already granted, no overlay is shown and no request is made, but
        // the date below is still stored.
        if (permissions.size > 0) {
            permissionExplainView = addPermissionExplain(
                this, "电话/通话状态权限使用说明",
                "用于向用户获取设备标识完成账户安全保障"
            )
            this.requestPermissions(permissions.toTypedArray(), 100)
        }
        // Stored whether or not a request was made, so the whole check runs at most once per
        // calendar day.
        MMKVUtil.setInformation("key_mm_kv_r_p", System.currentTimeMillis())
    }
}
