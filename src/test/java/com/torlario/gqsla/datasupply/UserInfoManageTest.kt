/*
 * Exercises UserInfoManage's callbacks end to end. Each test starts a new local BackendServer with
 * the stored user id and xid cleared, makes a call, and polls with await until the callback has
 * fired. Listener notification, error codes and the login dialog flow are checked through
 * GlobalConfig and the server's own user records.
 */
package com.torlario.gqsla.datasupply

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.dialog.LoginDialog
import backend.BackendServer
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ContextHolder
import com.hunter.network.exception.HttpResponseException
import com.tencent.mmkv.MMKV
import com.torlario.gqsla.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** UserInfoManage's calls against the backend stand-in, reached through `api.base`. */
@RunWith(RobolectricTestRunner::class)
class UserInfoManageTest {
    private lateinit var server: BackendServer

    /**
     * The manager is given the application through ContextHolder and MMKV is initialized first.
     * Clearing the stored user id and xid keeps one test's user from carrying into the next.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.application = app
        MMKV.initialize(app)
        JsonUtils.userId = null
        JsonUtils.removeXid()
        server = BackendServer.startLocal()
    }

    /**
     * Stopped after each test, since setUp starts a new one.
     */
    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Polls for up to 10 s of wall time, running the main looper's queued tasks between checks so
     * that callbacks posted there fire. After that, check throws IllegalStateException("timed
     * out").
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns the code the callback receives; the first test expects 0 for a successful fetch.
     */
    private fun fetchUser(): Int {
        var code: Int? = null
        UserInfoManage.getUserInfo { code = it }
        await { code != null }
        return code!!
    }

    /**
     * Changing the xid on the server's record notifies listeners once per change and copies it to
     * userBean.userXid. modifyIntimacy(80) sets userIntimacy without a notification. before holds
     * the count after the first fetch, so only later notifications are compared.
     */
    @Test
    fun cachedUserNotifiesListenersOnlyWhenTheXidChanges() {
        var updates = 0
        UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
            override fun update() {
                updates++
            }
        })
        assertEquals(0, fetchUser())
        val user = server.user(GlobalConfig.userBean!!.userId)
        val before = updates

        user.xid = "xid-a-${user.userId}"
        fetchUser()
        assertEquals(before + 1, updates)
        assertEquals(user.xid, GlobalConfig.userBean?.userXid)

        var changed: Int? = null
        UserInfoManage.modifyIntimacy(80) { changed = it }
        await { changed != null }
        assertEquals(80, GlobalConfig.userIntimacy)
        assertEquals(before + 1, updates)

        user.xid = "xid-b-${user.userId}"
        fetchUser()
        assertEquals(before + 2, updates)
    }

    /**
     * Empty text gets code 1001 from the server. The callback receives that code both directly and
     * in the exception, along with its message, and no bean.
     */
    @Test
    fun serverErrorReachesOnErrorWithItsCode() {
        var result: Triple<Int, HttpResponseException?, Any?>? = null
        UserInfoManage.getPasteReply("", 1) { code, e, bean -> result = Triple(code, e, bean) }
        await { result != null }
        assertEquals(1001, result!!.first)
        assertEquals(1001, result!!.second?.code)
        assertEquals("请先复制对方的消息", result!!.second?.msg)
        assertNull(result!!.third)
    }

    /**
     * A user is fetched first. The tv_wx_login button ends with -1, loginInProgress cleared, and
     * no login. With the manufacturer changed, the dialog offers tv_honor_login, whose failure
     * also clears the flag and leaves no LoadingDialog.
     */
    @Test
    fun loginAttemptLeavesTheUserAGuestAndClearsLoginInProgress() {
        fetchUser()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Int? = null
        UserInfoManage.showLoginDialog(activity) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UserInfoManage.loginInProgress)

        val dialog = activity.supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
        dialog.requireView().findViewById<TextView>(R.id.tv_wx_login).performClick()
        await { result != null }

        assertEquals(-1, result)
        assertFalse(UserInfoManage.loginInProgress)
        assertFalse(GlobalConfig.isLogin)

        // The Honor account button shows on Honor phones; its failure reports nothing to the caller.
        ShadowBuild.setManufacturer("HONOR")
        UserInfoManage.showLoginDialog(activity) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        val honor = activity.supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
        honor.requireView().findViewById<TextView>(R.id.tv_honor_login).performClick()
        await { !UserInfoManage.loginInProgress }
        assertNull(activity.supportFragmentManager.findFragmentByTag("LoadingDialog"))
        assertFalse(GlobalConfig.isLogin)
    }
}
