package com.torlario.gqsla.datasupply

import android.os.Looper
import backend.BackendServer
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ContextHolder
import com.hunter.network.exception.HttpResponseException
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** UserInfoManage's calls against the backend stand-in, reached through `api.base`. */
@RunWith(RobolectricTestRunner::class)
class UserInfoManageTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.application = app
        MMKV.initialize(app)
        JsonUtils.userId = null
        JsonUtils.removeXid()
        server = BackendServer.startLocal()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer from the server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun fetchUser(): Int {
        var code: Int? = null
        UserInfoManage.getUserInfo { code = it }
        await { code != null }
        return code!!
    }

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
}
