/*
 * A base class gives each screen test a fresh user on a local BackendServer that is started before
 * and stopped after each test. `startServer` must run first: it sets up `ContextHolder` and MMKV,
 * creates a blank host activity, points `JsonUtils` at the user, resets shared globals and signs
 * in a male user. Screens open through `controller`, which lets the app's `start` call produce an
 * intent and then builds that activity from it. `waitUntil` steps the main looper while server
 * replies arrive on other threads.
 */
package com.torlario.gqsla.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import backend.userJson
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.ContextHolder
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torlario.gqsla.bean.UserBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.datasupply.tabChangeLiveData
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Screens against the backend stand-in, started in the test for a fresh user. */
abstract class ServerScreenTest {
    protected lateinit var server: BackendServer
    /**
     * Built from `System.nanoTime()`, so each test instance uses its own server user.
     */
    protected val userId = "u" + System.nanoTime()
    /**
     * The Robolectric application, used as the context for MMKV, `ContextHolder` and captured
     * intents.
     */
    protected val app get() = RuntimeEnvironment.getApplication()

    /** The screen the app starts the tested ones from. */
    protected lateinit var host: Activity

    @Before
    fun startServer() {
        ContextHolder.application = app
        MMKV.initialize(app)
        // A plain activity that serves as the context the app's `start` methods are called with.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        server = BackendServer.startLocal()
        JsonUtils.userId = userId
        // Cleared so screens load the keyboard list from the server instead of a previous test's
        // cache.
        GlobalConfig.keyboardInfoList = null
        // The app's live data outlive a test's screens: a tab asked for by an earlier test is not kept.
        tabChangeLiveData.value = 0
        signIn("男")
    }

    @After
    fun stopServer() = server.stop()

    /** The user as the app caches it after loading user/info. */
    protected fun signIn(gender: String, edit: BackendServer.UserState.() -> Unit = {}) {
        // Writes the gender and any extra edits to the server user first, then caches that same
        // user's JSON as `UserBean`, so app and server agree. Call it again after any change to
        // the server user that the app must see.
        server.user(userId).apply { this.gender = gender; edit() }
        GlobalConfig.userBean = Gson().fromJson(server.userJson(server.user(userId)), UserBean::class.java)
    }

    /**
     * Each turn advances the main looper by 20 ms of simulated time and checks `done`, then sleeps
     * 10 ms of real time so server threads can reply. After 10 s of real time `check` throws
     * `IllegalStateException` naming `what`. `done` is checked only after an idle, so `{ true }`
     * gives exactly one idle.
     */
    protected fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The activity the app's own start(...) asked for, created and shown. */
    protected fun <A : Activity> launched(cls: Class<A>, start: () -> Unit): A = controller(cls, start).get()

    /**
     * `start` must start exactly one activity of class `cls`. `nextStartedActivity` consumes that
     * intent, and a different class fails the `check`. `setup()` takes the built activity through
     * create, start and resume.
     */
    protected fun <A : Activity> controller(cls: Class<A>, start: () -> Unit): ActivityController<A> {
        start()
        val intent: Intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Only the most recent toast is reported, and the result is null if none has been shown.
     */
    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A request to the stand-in as this user, for input the test sets up. */
    protected fun post(path: String, body: String): String {
        // The body must be a JSON object; `user_id` is put under `payload`, replacing any
        // `payload` it had. Reading `inputStream` throws `IOException` on an error status, so a
        // failed request fails the test.
        val conn = URL(server.base + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        val json = JsonParser.parseString(body).asJsonObject
        json.add("payload", JsonObject().apply { addProperty("user_id", userId) })
        conn.outputStream.use { it.write(json.toString().toByteArray()) }
        return conn.inputStream.reader().readText()
    }
}
