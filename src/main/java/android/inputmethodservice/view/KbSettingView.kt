/*
 * Shows a panel over the keyboard that lists shortcut entries and routes each choice to a VIP
 * view, an input-method picker or an app page. init attaches the panel to kbView and sizes it like
 * the keyboard area. It then builds the entry list from GlobalConfig flags and binds the
 * listeners. Entry taps and the switch button both go through handleSettingType. VIP and the
 * picker are handled inside the keyboard; other entries either start an activity directly after a
 * 50 ms delay, when ActivityManager reports an open activity, or open a kk_angqs_kb scheme URI.
 */
package android.inputmethodservice.view

import android.annotation.SuppressLint
import android.content.Context
import android.inputmethodservice.EQService
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.ActivityManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.utils.checkAntiShake
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.getPackageName
import com.torlario.gqsla.MainActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.adapter.KvKeyBoardSettingAdapter
import com.torlario.gqsla.bean.KVSettingBean
import com.torlario.gqsla.bean.SettingTypeEnum
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.trace.TraceManager
import com.torlario.gqsla.ui.character.custom.CustomCharacterEditActivity
import com.torlario.gqsla.ui.tutorials.TutorialsActivity
import com.torlario.gqsla.utils.SchemeUtil
import com.torlario.gqsla.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.singleton.EnvironmentSingleton

/**
 * 键盘设置
 */
@SuppressLint("ViewConstructor")
class KbSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: EQService,
    private val kbView: InputView,
    val candidateBarView: CandidateBarView,
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var backButton: ImageView
    /**
     * This is the backing list handed to the adapter in setupRecyclerView, and loadItems rebuilds
     * it.
     */
    private val itemList: MutableList<KVSettingBean> = mutableListOf()
    private lateinit var adapter: KvKeyBoardSettingAdapter
    private lateinit var switchInputMethodButton: ImageView

    init {
        View.inflate(context, R.layout.keyboard_view_setting, this)

        // Attaching comes before reading layoutParams, because the cast below needs the
        // RelativeLayout.LayoutParams that kbView assigns; any other type throws
        // ClassCastException.
        kbView.addView(this)

        val params = layoutParams as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height =
            EnvironmentSingleton.instance.skbHeight + EnvironmentSingleton.instance.heightForCandidates +
                    EnvironmentSingleton.instance.systemNavbarWindowsBottom
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams = params
        // The adapter must exist before bindListeners registers the item click listener on it;
        // reading the lateinit earlier would throw UninitializedPropertyAccessException.
        adapter = KvKeyBoardSettingAdapter(ArrayList())
        backButton = findViewById(R.id.iv_back)
        recyclerView = findViewById(R.id.rv_kb_setting)
        recyclerView.addItemDecoration(SpaceItemDecoration(dp2px(7), 2, dp2px(10)))
        switchInputMethodButton = findViewById(R.id.iv_switch_inputmethod)
        bindListeners()
        setBackgroundResource(com.valmetia.imemodule.R.drawable.shape_keyboard_theme_bg)
        loadItems()
    }


    /**
     * With onlyBack true nothing happens. Otherwise the candidate bar switches to INPUTMETHOD and
     * the whole panel is removed, which also takes away any picker that handleSettingType nested
     * inside it.
     */
    fun inputMethodChoiceBack(onlyBack: Boolean) {
        if (onlyBack) return
        candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
        kbView.removeView(this)
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
        adapter.setNewInstance(itemList)
    }

    private fun loadItems() {
        // Clearing first keeps a repeated call from duplicating entries.
        if (itemList.isNotEmpty()) {
            itemList.clear()
        }
        TraceManager.trace("键盘","键盘_更多内容页面")
        // The entry order is fixed: the tutorial always comes first, then two character entries
        // when GlobalConfig.showCharacter is set, then VIP when showSubscribeBtn() returns true.
        // For example, with characters shown and subscribing hidden the list has 3 entries.
        // CHANGE_KEYBOARD is never listed.
        itemList.add(
            KVSettingBean(
                name = "使用教程",
                drawableRes = R.mipmap.icon_keyboard_setting_use_course,
                type = SettingTypeEnum.USE_COURSE,
                ""
            )
        )
        if (GlobalConfig.showCharacter) {
            itemList.add(
                KVSettingBean(
                    name = "人设市场",
                    drawableRes = R.mipmap.icon_keyboard_setting_character_market,
                    type = SettingTypeEnum.CHARACTER_MARKET,
                    ""
                )
            )
            itemList.add(KVSettingBean("定制人设", R.mipmap.icon_keyboard_setting_character_market, SettingTypeEnum.CUSTOM_CHARACTER, ""))
        }
        if (GlobalConfig.showSubscribeBtn()) {
            itemList.add(
                KVSettingBean(
                    name = "成为会员",
                    drawableRes = R.mipmap.icon_keyboard_setting_vip,
                    type = SettingTypeEnum.BECOME_VIP,
                    ""
                )
            )
        }
        setupRecyclerView()
    }

    private fun handleSettingType(type: SettingTypeEnum) {
        if (type == SettingTypeEnum.BECOME_VIP) {
            // Without user info the app is launched instead, and the panel stays attached.
            if (GlobalConfig.userInfoIsEmpty()) {
                SchemeUtil.launcherApp(context)
                return
            }
            // The flag is set before showVipView is called; after that the panel is removed and
            // the VIP entry is logged.
            inputService.switchVipSourceIsKey = false
            inputService.showVipView()
            kbView.removeView(this)
            TraceManager.trace("键盘","键盘_成为会员入口",true)
            return
        }
        if (type == SettingTypeEnum.CHANGE_KEYBOARD) {
            // The picker is added as a child of this panel, which it receives as a constructor
            // argument; the panel itself stays attached to kbView.
            KbInputMethodChoiceView(context, null, 0, inputService, kbView, this).let {
                addView(it)
                // Because addView runs inside a FrameLayout, the picker gets
                // FrameLayout.LayoutParams, which this cast relies on; both sizes are set to fill
                // the panel.
                val params = it.layoutParams as LayoutParams
                params.width = LayoutParams.MATCH_PARENT
                params.height = LayoutParams.MATCH_PARENT
                it.layoutParams = params
            }
            return
        }
        //检测应用内页面是否打开分支创建
        if (ActivityManager.hasActivity()) {
            // When an app activity exists, the keyboard is hidden first. dispatchSettingType then
            // runs 50 ms later on the recycler view's message queue and starts the activity class
            // directly instead of a scheme URI.
            inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
            recyclerView.postDelayed({
                dispatchSettingType(type, this)
            }, 50)
        } else {
            // Each mapped type hides the keyboard and logs its entry before its URI is built, and
            // CUSTOM_CHARACTER also resets the candidate bar to INPUTMETHOD. Unmapped types yield
            // "" and still reach skipStart.
            val scheme = when (type) {
                SettingTypeEnum.USE_COURSE -> {
                    inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                    traceUseCourse()
                    "kk_angqs_kb://${getPackageName()}/course"
                }
                SettingTypeEnum.CHARACTER_MARKET -> {
                    inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                    traceCharacterMarket()
                    "kk_angqs_kb://${getPackageName()}/store"
                }
                SettingTypeEnum.CUSTOM_CHARACTER -> {
                    inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                    traceCustomCharacter()
                    val exclusiveScheme = "kk_angqs_kb://${getPackageName()}/exclusive"
                    candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
                    exclusiveScheme
                }
                else -> ""
            }
            // The panel is removed before the scheme start is requested.
            kbView.removeView(this)
            SchemeUtil.skipStart(scheme, context)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Logs two events for one tap: the entry click and the market home page it leads to.
     */
    private fun traceCharacterMarket() {
        TraceManager.trace("键盘","键盘_人设市场入口",true,"键盘_更多内容页")
        TraceManager.trace("键盘","键盘_人设市场入口进人设市场主页",false,"键盘_更多内容页")
    }

    private fun traceCustomCharacter() {
        TraceManager.trace("键盘","键盘_定制人设入口",true)
        TraceManager.trace("键盘","键盘_定制人设入口进填写定制人设信息页")
    }

    private fun traceUseCourse() {
        TraceManager.trace("使用教程", "入口按钮", true, "主键盘页面")
        TraceManager.trace("使用教程", "主页面", false, "主键盘页面")
    }

    private fun bindListeners() {
        this.setOnClickListener {
            //ignore
        }
        backButton.setOnClickListener {
            kbView.removeView(this)
        }
        adapter.setOnItemClickListener { _, _, pos ->
            if (checkAntiShake(adapter.hashCode())) return@setOnItemClickListener
            handleSettingType(adapter.getItem(pos).type)
        }
        // This button is the only route to CHANGE_KEYBOARD, because loadItems never adds that
        // type.
        switchInputMethodButton.setOnClickListener {
            handleSettingType(SettingTypeEnum.CHANGE_KEYBOARD)
        }
    }

    /**
     * Runs from the delayed post in handleSettingType. Each matched type logs its event and starts
     * its activity, and the panel is removed for every type, including one that matches no branch.
     */
    private fun dispatchSettingType(type: SettingTypeEnum, settingView: KbSettingView) {
        if (SettingTypeEnum.USE_COURSE == type) {
            traceUseCourse()
            SchemeUtil.goActivity(context, TutorialsActivity::class.java)
        } else if (SettingTypeEnum.CHARACTER_MARKET == type) {
            traceCharacterMarket()
            SchemeUtil.goActivity(context, MainActivity::class.java)
            // MainActivity is started first, and GlobalConfig.skipCharacterMarket is called after
            // that start request.
            GlobalConfig.skipCharacterMarket()
        } else if (SettingTypeEnum.CUSTOM_CHARACTER == type) {
            traceCustomCharacter()
            SchemeUtil.goActivity(context, CustomCharacterEditActivity::class.java)
            // As in the scheme route, the custom-character choice resets the candidate bar to
            // INPUTMETHOD before the panel is removed.
            candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
        }
        kbView.removeView(this)
    }
}
