package android.inputmethodservice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.inputmethodservice.view.KbSettingView
import android.inputmethodservice.view.KbViewType
import android.inputmethodservice.view.PrologueView
import android.inputmethodservice.view.ReplayView
import android.inputmethodservice.view.ScreenShotReplayView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.hunter.network.WZHttp
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import com.tencent.mmkv.MMKV
import com.torlario.gqsla.bean.ConfigBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.UserInfoManage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The input method as Android runs it: bound to an editor, its panels against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class EQServiceTest {
    private lateinit var server: BackendServer
    private lateinit var service: EQService
    private lateinit var edit: EditText
    private var sends = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        server = BackendServer.startLocal()
        GlobalConfig.keyboardInfoList = null
        GlobalConfig.topicsList = null
        GlobalConfig.screenShotCategoryList.clear()
        WZHttp.post("https://api.service.example/keyboard/common/config").execute(object : HttpCallBack<ConfigBean>() {
            override fun onSuccess(bean: ConfigBean?) { GlobalConfig.configBean = bean }
            override fun onError(e: HttpResponseException) {}
        })
        UserInfoManage.getUserInfo()
        waitFor { GlobalConfig.configBean != null && !GlobalConfig.userInfoIsEmpty() }
        edit = EditText(app)
        edit.setOnEditorActionListener { _, action, _ -> if (action == EditorInfo.IME_ACTION_SEND) sends++; true }
        service = Robolectric.buildService(EQService::class.java).create().get()
        val info = EditorInfo().apply { imeOptions = EditorInfo.IME_ACTION_SEND }
        ReflectionHelpers.callInstanceMethod<Any>(service, "doStartInput",
            ClassParameter.from(InputConnection::class.java, edit.onCreateInputConnection(info)),
            ClassParameter.from(EditorInfo::class.java, info), ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        ReflectionHelpers.callInstanceMethod<Any>(service.window, "setToken", ClassParameter.from(android.os.IBinder::class.java, android.os.Binder()))
        service.showWindow(true)
        idle()
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    private fun View.withText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
    }

    private fun tap(text: String) {
        idle()
        (service.kbView.withText(text) ?: error("no $text")).performClick()
        idle()
    }

    private fun touch(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private inline fun <reified T : View> find(root: View = service.kbView): T? = first(root) { it is T } as T?

    private fun first(root: View, test: (View) -> Boolean): View? {
        if (test(root) && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun recyclerItem(root: View, index: Int): View {
        lateinit var item: View
        waitFor {
            idle()
            val list = find<RecyclerView>(root)
            item = list?.findViewHolderForAdapterPosition(index)?.itemView ?: return@waitFor false
            true
        }
        return item
    }

    @Test
    fun tabBarSwitchesPanels() {
        assertTrue(service.candidateBarView.panel is ReplayView)
        tap("截图回复")
        assertTrue(service.candidateBarView.panel is ScreenShotReplayView)
        tap("开场白")
        assertTrue(service.candidateBarView.panel is PrologueView)
        tap("输入吧")
        tap("q")
        tap("w")
        assertEquals("qw", edit.text.toString())
        tap("设置")
        assertTrue(find<KbSettingView>() != null)
    }

    @Test
    fun replyPanelCommitsAPersonasReply() {
        val clipboard = service.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        for (words in listOf("今天好累啊", "周末去看电影吗")) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", words))
            tap("粘贴")
            val panel = service.candidateBarView.panel as ReplayView
            recyclerItem(panel, 0).performClick()
            waitFor { service.kbView.withText("返回  暖心学长") != null }
            val reply = find<TextView>(find<android.widget.ScrollView>()!!)!!
            val text = reply.text.toString()
            assertTrue(text, text.contains(words.take(12)))
            reply.performClick()
            assertEquals(text, edit.text.toString())
            tap("发送")
            tap("清空")
            assertEquals("", edit.text.toString())
        }
        assertEquals(2, sends)
    }
}
