/*
 * Runs the input method service under Robolectric against a fake backend. Setup clears the shared
 * GlobalConfig, loads the common config over HTTP, wires an EditText whose send actions are
 * counted, then creates EQService, starts input on the EditText's InputConnection by reflection
 * and shows the window. Tests find views by their exact shown text, by type or by adapter
 * position, then click them or dispatch raw touches. They idle the paused main looper so posted
 * and delayed work runs. Assertions read the editor's text, the send count, started intents,
 * toasts, the backend's records and GlobalConfig.
 */
package android.inputmethodservice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.inputmethodservice.view.KbIntimacyView
import android.inputmethodservice.view.KbScreenShotCategoryView
import android.inputmethodservice.view.KbSettingView
import android.inputmethodservice.view.KbViewType
import android.inputmethodservice.view.KbVipView
import android.inputmethodservice.view.PrologueView
import android.inputmethodservice.view.ReplayView
import android.inputmethodservice.view.ScreenShotReplayView
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.ActivityManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airbnb.base.const_.CACHE_KEY_SUBSCRIBE_DATA
import com.airbnb.base.const_.HTTP_COMMON_CONFIG
import com.airbnb.base.utils.MMKVUtil
import com.hunter.network.WZHttp
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.torlario.gqsla.MainActivity
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.bean.ScreenShotCategoryBean
import com.torlario.gqsla.bean.SubscribeBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.ServerScreenTest
import com.torlario.gqsla.ui.WebViewActivity
import com.torlario.gqsla.ui.character.custom.CustomCharacterEditActivity
import com.torlario.gqsla.ui.guide.GuideExperienceActivity
import com.torlario.gqsla.ui.guide.NewbieGuideView
import com.torlario.gqsla.ui.splash.SplashActivity
import com.torlario.gqsla.ui.subscribe.SubscribeActivity
import com.torlario.gqsla.ui.subscribe.SubscribeModel
import com.torlario.gqsla.ui.tutorials.TutorialsActivity
import com.torlario.gqsla.view.EmptyView
import com.valmetia.imemodule.keyboard.KeyboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The input method as Android runs it: bound to an editor, its panels against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class EQServiceTest : ServerScreenTest() {
    private lateinit var service: EQService
    private lateinit var edit: EditText
    /**
     * Counts the IME_ACTION_SEND actions that reach the EditText, so a test can tell whether ⏎ or
     * 发送 sent anything.
     */
    private var sends = 0

    @Before
    fun startService() {
        // GlobalConfig is static and would carry values over from an earlier test. Clearing it
        // first also means the wait below only passes on config fetched for this test.
        GlobalConfig.configBean = null
        GlobalConfig.topicsList = null
        GlobalConfig.screenShotCategoryList.clear()
        // A failed fetch leaves configBean null, so it is the wait below that fails the setup.
        WZHttp.post(HTTP_COMMON_CONFIG).execute(object : HttpCallBack<ConfigBean>() {
            override fun onSuccess(bean: ConfigBean?) { GlobalConfig.configBean = bean }
            override fun onError(e: HttpResponseException) {}
        })
        waitUntil("config") { GlobalConfig.configBean != null }
        edit = EditText(app).apply { inputType = EditorInfo.TYPE_CLASS_TEXT; imeOptions = EditorInfo.IME_ACTION_SEND }
        // The listener returns true, consuming every editor action, and counts only the send
        // action.
        edit.setOnEditorActionListener { _, action, _ -> if (action == EditorInfo.IME_ACTION_SEND) sends++; true }
        // create() runs only onCreate, so input is started by hand below.
        service = Robolectric.buildService(EQService::class.java).create().get()
        val info = EditorInfo().apply { imeOptions = EditorInfo.IME_ACTION_SEND }
        // The service gets the EditText's own InputConnection, so whatever it commits lands in
        // edit.text. The final false starts input fresh rather than as a restart.
        ReflectionHelpers.callInstanceMethod<Any>(service, "doStartInput",
            ClassParameter.from(InputConnection::class.java, edit.onCreateInputConnection(info)),
            ClassParameter.from(EditorInfo::class.java, info), ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        // The window is given a fresh Binder as its token before it is shown.
        ReflectionHelpers.callInstanceMethod<Any>(service.window, "setToken", ClassParameter.from(android.os.IBinder::class.java, android.os.Binder()))
        service.showWindow(true)
        idle()
    }

    /**
     * Advances the paused main looper's clock by ms and runs everything that falls due; 0 runs
     * only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * findViewsWithText matches substrings regardless of case, so the filter keeps only a shown
     * TextView whose whole text is equal. Without it, a search for "q" would also hit a view
     * showing "qw".
     */
    private fun View.withText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
    }

    private fun tap(text: String, root: View = service.kbView) {
        // Idling first applies pending panel changes before the search. Idling after the click
        // runs the work the click posted, and a missing view fails with its text.
        idle()
        (root.withText(text) ?: error("no $text")).performClick()
        idle()
    }

    /**
     * Both events share the same down time, and the looper clock moves ms between them, so any
     * long-press or repeat timer that DOWN posts fires during the hold.
     */
    private fun press(view: View, x: Float, y: Float, ms: Long = 50) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(ms)
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + ms, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The list item that shows text. */
    private fun item(root: View, text: String): View {
        // Climbs from the TextView to the RecyclerView's direct child, which is the item view
        // itself; it expects a RecyclerView ancestor.
        waitUntil(text) { root.withText(text) != null }
        var item = root.withText(text)!!
        while (item.parent !is RecyclerView) item = item.parent as View
        return item
    }

    /** A finger's tap on a list item, for lists whose touch listener finds the child under the point. */
    private fun touch(item: View) = press(item.parent as View, (item.left + item.right) / 2f, (item.top + item.bottom) / 2f)

    /**
     * Returns the first shown view of type T in a depth-first walk from root.
     */
    private inline fun <reified T : View> find(root: View = service.kbView): T? = first(root) { it is T } as T?

    private fun first(root: View, test: (View) -> Boolean): View? {
        // The check runs before the children are visited, so a matching ancestor wins over its
        // descendants. isShown also needs every ancestor to be visible.
        if (test(root) && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun recyclerItem(root: View, index: Int): View {
        lateinit var item: View
        waitUntil("item $index") {
            // findViewHolderForAdapterPosition gives null until that position is laid out, so the
            // wait repeats until the holder is bound.
            item = find<RecyclerView>(root)?.findViewHolderForAdapterPosition(index)?.itemView ?: return@waitUntil false
            true
        }
        return item
    }

    /**
     * Each call takes the next queued started intent off the app's queue, and gives null when none
     * is left.
     */
    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun tabBarSwitchesPanels() {
        // The reply panel is the default; each tab label swaps the candidate bar's panel, and the
        // keyboard tab commits keys into the editor.
        assertTrue(service.candidateBarView.panel is ReplayView)
        tap("截图回复")
        assertTrue(service.candidateBarView.panel is ScreenShotReplayView)
        tap("开场白")
        assertTrue(service.candidateBarView.panel is PrologueView)
        tap("输入吧")
        tap("q")
        tap("w")
        assertEquals("qw", edit.text.toString())
        tap("⌫")
        assertEquals("q", edit.text.toString())
        tap("⏎")
        assertEquals(1, sends)
        // The height is taken before settings opens, so the panel can be checked to cover the
        // keyboard without resizing it.
        val height = service.kbView.height
        tap("设置")
        // the settings panel covers the keyboard, which keeps its height
        assertEquals(height, service.kbView.height)
        assertEquals(height, find<KbSettingView>()!!.height)
    }

    @Test
    fun replyPanelCommitsAPersonasReply() {
        val clipboard = service.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each round pastes a new message, picks the first persona and waits for that persona's
        // reply screen.
        for (words in listOf("今天好累啊", "周末去看电影吗")) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", words))
            tap("粘贴")
            val panel = service.candidateBarView.panel as ReplayView
            recyclerItem(panel, 0).performClick()
            waitUntil("replies") { service.kbView.withText("返回  暖心学长") != null }
            // The reply is the first shown TextView inside the first shown ScrollView.
            val reply = find<TextView>(find<ScrollView>()!!)!!
            val text = reply.text.toString()
            // take(12) returns the whole message when it is shorter, as both of these are, so each
            // reply must quote its message in full.
            assertTrue(text, text.contains(words.take(12)))
            reply.performClick()
            assertEquals(text, edit.text.toString())
            tap("发送")
            tap("清空")
            assertEquals("", edit.text.toString())
        }
        // Each round sends once through 发送, so two rounds make two sends.
        assertEquals(2, sends)
    }

    @Test
    fun prologuePanelCommitsATopicsOpeningLine() {
        tap("开场白")
        val panel = service.candidateBarView.panel as PrologueView
        // a fresh user at intimacy 50 is called 嗨; each request takes the topic's next line
        for ((tab, topic, line) in listOf(Triple("破冰", "初次搭话", "嗨，看你的头像好有意思，是自己拍的吗？"),
                Triple("关心", "早安问候", "嗨，醒了吗？今天降温，记得多穿点。"))) {
            // The tab list needs a real touch rather than performClick.
            touch(item(panel.findViewById(R.id.rv_tab), tab))
            item(panel.findViewById(R.id.vp_prologue), topic).performClick()
            // The line arrives after a request, so the wait holds until the editor is no longer
            // empty.
            waitUntil(topic) { edit.text.isNotEmpty() }
            assertEquals(line, edit.text.toString())
            // Searching only inside the panel finds the panel's own 清空 button.
            tap("清空", panel)
        }
    }

    @Test
    fun topicsThatFailToLoadOfferARetry() {
        var asked = 0
        // Every prologue request fails with a 500, and asked counts the requests.
        server.on("/keyboard/prologue/info") { asked++; throw BackendServer.ApiError(500, "服务繁忙") }
        tap("开场白")
        waitUntil("hint") { service.kbView.withText("加载失败") != null }
        // before is taken after the first failure has shown, so only the retry's request can push
        // asked past it.
        val before = asked
        find<EmptyView>()!!.performClick()
        waitUntil("retry") { asked > before }
    }

    /** MediaStore as the phone keeps it: image rows in SQLite, queried as the caller asks. */
    class Media : ContentProvider() {
        /**
         * The images table lives in an in-memory SQLite database. query hands the caller's
         * projection, selection, arguments and sort order straight to SQL, so the panel's own
         * filter and order decide which rows come back.
         */
        private val db = SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)") }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("images", p, s, a, null, null, o)
        /**
         * The new row id is appended to the uri, and that is the uri the resolver later opens for
         * the image's bytes.
         */
        override fun insert(uri: Uri, v: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("images", null, v))
        override fun getType(uri: Uri) = "image/png"
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * Collects paths in the order their images are opened, to show which file the panel read.
     */
    private val opened = mutableListOf<String>()

    /** An image saved to the gallery at path, with its bytes. */
    private fun photo(path: String, added: Long) {
        // Every photo has the same 4×4 PNG bytes, so only the path recorded in opened tells them
        // apart.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DATA, "/storage/emulated/0/$path"); put(MediaStore.Images.Media.DATE_ADDED, added) })!!
        // The supplier runs on every open of this uri, appending the path each time.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { opened += path; ByteArrayInputStream(png.toByteArray()) }
    }

    @Test
    fun screenshotPanelRepliesToTheNewestScreenshotInTheChosenCategory() {
        // Registering Media under MediaStore's authority sends queries on EXTERNAL_CONTENT_URI to
        // the table above.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // Its date_added of 3 is later than both screenshots added below, so choosing by date
        // alone would pick this camera photo.
        photo("DCIM/Camera/1.png", 3)
        tap("截图回复")
        val panel = service.candidateBarView.panel as ScreenShotReplayView
        waitUntil("categories") { GlobalConfig.screenShotCategoryList.isNotEmpty() }
        tap("选择回复类型")
        touch(item(find<KbScreenShotCategoryView>()!!, "幽默回复"))
        // a camera photo is no screenshot
        assertTrue(panel.withText("没有找到截图，请先截图并允许读取图片") != null)
        // With dates 1 and 2, 2.png is the newest screenshot.
        photo("Pictures/Screenshots/1.png", 1)
        photo("Pictures/Screenshots/2.png", 2)
        tap("分析最新截图")
        // a fresh user at intimacy 50 is called 你; each analysis starts at the category's next reply
        for ((category, reply) in listOf("幽默回复" to "你这么说，我的小心脏有点扛不住了哈哈", "暖心安慰" to "你已经很棒了，累了就先歇一歇，我在呢")) {
            // The first round keeps the category chosen above. Later rounds reopen the picker
            // through the panel's category label, which still reads 幽默回复.
            if (category != "幽默回复") {
                tap("幽默回复", panel)
                touch(item(find<KbScreenShotCategoryView>()!!, category))
            }
            waitUntil(reply) { panel.withText(reply) != null }
            tap(reply, panel)
            assertEquals(reply, edit.text.toString())
            // Clearing between rounds means each assertion sees only its own reply.
            edit.text.clear()
        }
        // There is one open per analysis, of the newest screenshot both times, and the camera
        // photo is never read.
        assertEquals(listOf("Pictures/Screenshots/2.png", "Pictures/Screenshots/2.png"), opened)
    }

    @Test
    fun categoryPanelShownAgainFollowsTheCategories() {
        tap("截图回复")
        val panel = service.candidateBarView.panel as ScreenShotReplayView
        waitUntil("categories") { GlobalConfig.screenShotCategoryList.isNotEmpty() }
        tap("选择回复类型")
        val tabs = find<KbScreenShotCategoryView>()!!
        // a category added since: as many as the panel's tabs with its "+", only the last differs
        GlobalConfig.screenShotCategoryList.add(ScreenShotCategoryBean().apply { id = 99; name = "新类型" })
        tabs.visibility = View.GONE
        tabs.visibility = View.VISIBLE
        touch(item(tabs, "新类型"))
        assertTrue(panel.withText("新类型") != null)
    }

    @Test
    fun settingsItemsOpenTheirPages() {
        // Choosing the nine-key layout must show its "ABC" key, and the 26-key layout its "q" key.
        // Either choice closes settings.
        for ((layout, key) in listOf(R.id.cl_nine_kb to "ABC", R.id.cl_twenty_six_kb to "q")) {
            tap("设置")
            find<KbSettingView>()!!.findViewById<View>(R.id.iv_switch_inputmethod).performClick()
            find<KbSettingView>()!!.findViewById<View>(layout).performClick()
            idle()
            assertEquals(layout == R.id.cl_nine_kb, KeyboardManager.getInstance().isNineKey)
            assertNull(find<KbSettingView>())
            assertTrue(service.kbView.withText(key) != null)
        }
        // From the fresh user's 50, two adds and one minus give 55, so each step moves the
        // intimacy by 5.
        tap("亲密度")
        val intimacy = find<KbIntimacyView>()!!
        intimacy.findViewById<View>(R.id.iv_add).performClick()
        intimacy.findViewById<View>(R.id.iv_add).performClick()
        intimacy.findViewById<View>(R.id.iv_minus).performClick()
        tap("保存", intimacy)
        waitUntil("saved") { find<KbIntimacyView>() == null }
        assertEquals("修改成功", toast())
        // The saved value must reach both the backend's record and GlobalConfig.
        assertEquals(55, server.user(userId).close)
        assertEquals(55, GlobalConfig.userIntimacy)
        // with the app open, its pages start at once
        tap("帮你回")
        // host is registered only for this loop, and finally removes it even when an assertion
        // fails, so the later steps run without it.
        ActivityManager.addActivity(host)
        try {
            for ((entry, page) in listOf("使用教程" to TutorialsActivity::class.java, "人设市场" to MainActivity::class.java,
                    "定制人设" to CustomCharacterEditActivity::class.java)) {
                tap("设置")
                item(find<KbSettingView>()!!, entry).performClick()
                idle(60)
                assertEquals(page.name, started())
                assertNull(find<KbSettingView>())
            }
        } finally {
            ActivityManager.removeActivity(host)
        }
        // Opening pages from settings leaves the candidate bar on the plain input method view.
        assertEquals(KbViewType.INPUTMETHOD, service.candidateBarView.viewType)
        tap("设置")
        // 成为会员 replaces settings with the VIP panel inside the keyboard rather than starting a
        // page.
        item(find<KbSettingView>()!!, "成为会员").performClick()
        assertTrue(find<KbVipView>() != null)
        assertNull(find<KbSettingView>())
    }

    @Test
    fun vipPanelBuysTheChosenPlanOnTheSubscribePage() {
        SubscribeModel().getSubscribeData(false)
        // The plans are read back from the cache that getSubscribeData fills, so the panel and the
        // test see the same list.
        waitUntil("plans") { MMKVUtil.getInformation(CACHE_KEY_SUBSCRIBE_DATA, null as ByteArray?) != null }
        val plans = (MMKVUtil.getInformation(CACHE_KEY_SUBSCRIBE_DATA, null as ByteArray?) as SubscribeBean).members!!
        // When switchVipSourceIsKey is false, plan 1 is chosen and sourceIsKey is expected to be
        // 1. When it is true, plan 0 is chosen and sourceIsKey is expected to be 0.
        for ((fromKey, pos) in listOf(false to 1, true to 0)) {
            service.switchVipSourceIsKey = fromKey
            service.showVipView()
            val list = find<KbVipView>()!!.findViewById<RecyclerView>(R.id.recycler_view_buy_option)
            assertEquals(plans.size, list.adapter!!.itemCount)
            // The plan list needs a real touch rather than performClick.
            touch(recyclerItem(list, pos))
            tap("立即开通")
            idle(60)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(SubscribeActivity::class.java.name, intent.component?.className)
            // The subscribe page gets its arguments inside a Bundle under extra_bundle.
            val extras = intent.getBundleExtra("extra_bundle")!!
            assertEquals(if (fromKey) 0 else 1, extras.getInt("sourceIsKey"))
            assertEquals(pos, extras.getInt("selectedPos"))
            assertNull(find<KbVipView>())
        }
    }

    @Test
    fun vipPanelAgreementOpensTheMemberAgreementOrTheAppsLinkToIt() {
        service.showVipView()
        val hint = find<KbVipView>()!!.findViewById<TextView>(R.id.tv_vip_agreement_hint)
        // single() fails unless the hint carries exactly one ClickableSpan.
        val link = (hint.text as Spanned).getSpans(0, hint.length(), ClickableSpan::class.java).single()
        link.onClick(hint)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://pages.service.example/vip/", web.getStringExtra(WebViewActivity.PARAM_URL))
        // typing in another app
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setProcesses(emptyList())
        link.onClick(hint)
        assertEquals("kk_angqs_kb://${app.packageName}/webView_path?agreement_type=1", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun editorChangesReachTheEditListeners() {
        val send = (service.candidateBarView.panel as ReplayView).findViewById<TextView>(R.id.tv_send)
        for ((text, color) in listOf("你好" to R.color.tv_keyboard_function_send_color, "" to R.color.tv_keyboard_function_send_normal_color)) {
            edit.setText(text)
            // as Android reports the editor's change to its input method
            service.onUpdateSelection(0, 0, text.length, text.length, -1, -1)
            // The send button's colour follows whether the editor holds text.
            assertEquals(app.getColor(color), send.currentTextColor)
        }
    }

    @Test
    fun deleteKeyDeletesOneCharacterAndRepeatsWhileHeld() {
        service.commitText("abcdef")
        val delete = (service.candidateBarView.panel as ReplayView).findViewById<View>(R.id.iv_delete)
        // 50 ms is below the long-press timeout, so only the single deletion of a tap happens.
        press(delete, 1f, 1f)
        assertEquals("abcde", edit.text.toString())
        // held: the first repeat after the long-press time plus 100 ms, then every 45 ms; release adds none
        press(delete, 1f, 1f, ViewConfiguration.getLongPressTimeout() + 100L + 90)
        assertEquals("ab", edit.text.toString())
    }

    @Test
    fun deleteKeyStopsWhenItsGestureIsCancelledOrTheEditorGoes() {
        service.commitText("abcdef")
        // Each case runs on both panels' delete keys.
        for (editorGone in listOf(false, true)) for (tab in listOf("帮你回", "开场白")) {
            tap(tab)
            val key = service.candidateBarView.panel!!.findViewById<View>(R.id.iv_delete)
            // This local touch shadows the class's touch and sends one action to the key, then
            // idles.
            fun touch(action: Int, thenMs: Long) {
                val now = SystemClock.uptimeMillis()
                key.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
                idle(thenMs)
            }
            if (!editorGone) {
                touch(MotionEvent.ACTION_DOWN, 50)
                // A cancel after 50 ms, and then 2 s with no release, must delete nothing, so a
                // tap deletes only on release.
                touch(MotionEvent.ACTION_CANCEL, 2000)
            } else {
                // the editor goes: a tap, then a hold, find no editor
                ReflectionHelpers.callInstanceMethod<Any>(service, "doFinishInput")
                touch(MotionEvent.ACTION_DOWN, 50)
                touch(MotionEvent.ACTION_UP, 0)
                touch(MotionEvent.ACTION_DOWN, 2000)
                touch(MotionEvent.ACTION_UP, 0)
            }
        }
        // No round removed any text.
        assertEquals("abcdef", edit.text.toString())
    }

    @Test
    fun emptyMessageGetsTheHint() {
        tap("粘贴")
        // An empty clipboard makes 粘贴 show this hint.
        assertEquals("请先复制内容到剪切板", toast())
        // Resetting the toasts lets the next check see only the toast the persona tap raises.
        ShadowToast.reset()
        recyclerItem(service.candidateBarView.panel!!, 0).performClick()
        idle(100)
        assertEquals("请先复制内容到剪切板", toast())
        assertEquals("", edit.text.toString())
    }

    @Test
    fun vipEntryFollowsTheConfigAndTheSignedInUser() {
        // With showSubscribe false, settings must show no member entry.
        GlobalConfig.configBean!!.showSubscribe = false
        tap("设置")
        assertNull(find<KbSettingView>()!!.withText("成为会员"))
        // Closing settings lets the next 设置 tap open it afresh with the new config.
        find<KbSettingView>()!!.findViewById<View>(R.id.iv_back).performClick()
        GlobalConfig.configBean!!.showSubscribe = true
        // With no signed-in user, the member entry starts SplashActivity and no VIP panel opens.
        GlobalConfig.userBean = null
        tap("设置")
        item(find<KbSettingView>()!!, "成为会员").performClick()
        assertEquals(SplashActivity::class.java.name, started())
        assertNull(find<KbVipView>())
    }

    @Test
    fun openingLineGuideShowsUntilTappedOnce() {
        val guide = service.kbView.flGuideContainer
        // The first visit shows the guide and a tap on it dismisses it. A key then stored in MMKV
        // keeps the second visit free of it, and the container is gone both times.
        for (first in listOf(true, false)) {
            tap("开场白")
            assertEquals(first, guide.withText("点击开场白，一键发送给对方") != null)
            if (first) guide.getChildAt(0).performClick()
            assertEquals(View.GONE, guide.visibility)
            tap("帮你回")
        }
        assertTrue(MMKVUtil.getInformation("key_guide_prologue_showed", false))
    }

    @Test
    fun experienceGuideWalksTheReplyPanelToASend() {
        // newbieShowing is static, so it is reset in case an earlier test left it set.
        NewbieGuideView.newbieShowing = false
        val replies = GlobalConfig.configBean!!.guideAutoReply!!
        val page = launched(GuideExperienceActivity::class.java) { GuideExperienceActivity.start(host, 101) }
        idle(100)
        val panel = service.candidateBarView.panel!!
        // The reply panel shows the first configured auto-reply as the message being answered.
        assertEquals(replies[0], panel.findViewById<TextView>(R.id.tv_parse_content).text.toString())
        val guide = service.kbView.flGuideContainer
        // tapping the persona step puts the second reply in the editor, tapping 发送 sends it
        assertTrue(guide.withText("选择人设，生成高情商回复") != null)
        // The first tap on the overlay fills the editor with the second auto-reply, and the second
        // tap sends it.
        guide.getChildAt(0).performClick()
        assertEquals(replies[1], edit.text.toString())
        guide.getChildAt(0).performClick()
        assertEquals(1, sends)
        assertEquals(View.GONE, guide.visibility)
        assertNull(service.mActivityGuideView)
        // The page's content again has one child, so the guide overlay has been removed from the
        // page.
        assertEquals(1, page.findViewById<ViewGroup>(android.R.id.content).childCount)
        assertTrue(MMKVUtil.getInformation("key_new_bie_experience_showed", false))
    }
}
