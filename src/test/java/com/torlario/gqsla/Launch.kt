/*
 * Drives the app through Robolectric as a user would and renders the screen it ends on. launch()
 * starts a local backend, runs either app() or keyboard(), and stops the server afterwards. Both
 * paths call settle() so that main-looper tasks and background threads can progress. show() then
 * paints the chosen windows onto one bitmap, and printTexts() lists the text visible in them.
 * app() keeps looping: it builds every activity start the app requests, answers known dialogs,
 * denies permission requests, and ends only after 60 rounds in which nothing happened.
 */
package com.torlario.gqsla

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.inputmethodservice.EQService
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.torlario.gqsla.ui.guide.NewbieGuideView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does, against the server stand-in on a free loopback port, and acts as
 * a first-time user (agrees to the user agreement, puts off an update that isn't forced, answers
 * the permission request). Prints the visible texts of the screen it ends on and writes its PNG
 * to target/screens/app.png. With -Dlaunch=keyboard it starts the input method bound to a plain
 * editor instead (target/screens/keyboard.png). Not part of the suite: `mvn -B -o -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class Launch {
    /**
     * A getter, so every use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun launch() {
        // Started before either path so the app's network calls reach it; the finally block stops
        // it even when a path throws, which frees its port.
        val server = BackendServer.startLocal()
        println("server stand-in: ${server.base}")
        try {
            if (System.getProperty("launch") == "keyboard") keyboard() else app()
        } finally {
            server.stop()
        }
    }

    /**
     * Starts from the activity the package manager resolves for the launcher intent, then loops.
     * Each round builds whatever the app asked to start, lets work run, reacts to dialogs,
     * permission requests and the newbie guide, and takes the next requested start.
     */
    private fun app() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! throws when no launcher activity resolves, because nothing could be started.
        var next: Intent? = launcher.setComponent(app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.let {
            android.content.ComponentName(it.packageName, it.name)
        })
        // Assigned in the first round, since next is then the launcher intent with a resolved
        // component.
        lateinit var top: Activity
        // Permission requests already denied. lastRequestedPermission keeps returning the same
        // request after it is answered, and add() returns false for it, so each request is
        // answered only once.
        val answered = HashSet<Any>()
        // Rounds since anything happened. Every start, tap or answer resets it, so the loop stops
        // only after 60 idle rounds, each advancing the main looper by 20 ms.
        var quiet = 0
        while (quiet < 60) {
            // An explicit component names the class directly; otherwise the package manager
            // resolves the intent. target stays null when nothing in the app handles it.
            val target = next?.let { it.component?.className ?: app.packageManager.resolveActivity(it, 0)?.activityInfo?.name }
            // Permission requests also resolve to nothing here. They are handled below through
            // lastRequestedPermission, so only other unresolved intents are reported.
            if (next != null && target == null && next.action != PackageManager.ACTION_REQUEST_PERMISSIONS) println("started outside the app: $next")
            if (next != null && target != null) {
                // asSubclass throws if the resolved class is not an Activity.
                val cls = Class.forName(target).asSubclass(Activity::class.java)
                println("start ${cls.name}")
                // setup() brings the activity to resumed and visible. It replaces top, so dialogs
                // and permissions are looked for on the newest screen only.
                top = Robolectric.buildActivity(cls, next).setup().get()
                quiet = 0
            }
            settle()
            quiet++
            if (top is FragmentActivity) for (f in (top as FragmentActivity).supportFragmentManager.fragments) {
                // Only the agreement dialog (accept) and the update dialog (cancel) are answered;
                // fragments with other tags are passed over.
                val button = when (f.tag) {
                    "UserAgreementDialog" -> R.id.tv_ok
                    "VerUpdateDialog" -> R.id.tv_cancel
                    else -> continue
                }
                // If the dialog has not been created yet, or the button is not on screen (cancel
                // is hidden on a forced update), the fragment is skipped this round and tried
                // again in the next.
                val view = (f as DialogFragment).dialog?.findViewById<View>(button)?.takeIf { it.isShown } ?: continue
                println("tap ${(view as TextView).text} (${f.tag})")
                view.performClick()
                quiet = 0
            }
            // Every permission in the request is denied, with one PERMISSION_DENIED per name.
            shadowOf(top).lastRequestedPermission?.takeIf { answered.add(it) }?.let {
                println("deny ${it.requestedPermissions.joinToString()}")
                top.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                    IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
                quiet = 0
            }
            // The guide is closed by a tap at (1,1) in the decor view's corner, not through its
            // own views.
            if (NewbieGuideView.newbieShowing) {
                println("tap beside the newbie guide (closes it)")
                tap(top.window.decorView, 1f, 1f)
                quiet = 0
            }
            // nextStartedActivity removes the intent it returns and gives null once every
            // requested start has been taken.
            next = shadowOf(app).nextStartedActivity
        }
        println("ends on ${top.javaClass.name}")
        show("app", windowsFrom(top.window.decorView))
    }

    /**
     * Starts the input method without the system. The service is created, and its hidden
     * doStartInput is called by reflection with an EditText's connection and editor info. Its
     * window then gets a new Binder token so that showWindow can attach it.
     */
    private fun keyboard() {
        val edit = EditText(app)
        // A plain text field whose action key is Send.
        val info = EditorInfo().apply { inputType = EditorInfo.TYPE_CLASS_TEXT; imeOptions = EditorInfo.IME_ACTION_SEND }
        val service = Robolectric.buildService(EQService::class.java).create().get()
        ReflectionHelpers.callInstanceMethod<Any>(service, "doStartInput",
            ClassParameter.from(InputConnection::class.java, edit.onCreateInputConnection(info)),
            ClassParameter.from(EditorInfo::class.java, info), ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        ReflectionHelpers.callInstanceMethod<Any>(service.window, "setToken", ClassParameter.from(IBinder::class.java, Binder()))
        service.showWindow(true)
        // Sixty rounds of settle, the same count as the quiet limit of the app path.
        repeat(60) { settle() }
        println("input method ${service.javaClass.name} bound to a plain editor")
        // The service's window is a dialog; the decor view of its platform Window is what gets
        // drawn.
        show("keyboard", listOf(service.window.window!!.decorView))
    }

    /**
     * Dispatches a down and an up at the same point 50 ms apart, which a view takes as a click.
     * Coordinates are in the view's own space.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * idleFor advances the main looper's clock by 20 ms and runs every task due by then. The real
     * 10 ms sleep gives background threads time to post their results.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    /** The window of root and the windows shown over it (dialogs, overlays), bottom first. */
    private fun windowsFrom(root: View): List<View> {
        // mViews is the window manager's list of root views in the order they were added. When
        // root is not in it, indexOf gives -1, which is coerced to 0 so every window is kept.
        // Detached and hidden windows are dropped.
        val all: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        return all.drop(all.indexOf(root).coerceAtLeast(0)).filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
    }

    /**
     * Paints the windows, bottom first, onto one screen-sized bitmap, prints each window's texts
     * as it goes, and saves the result as a PNG.
     */
    private fun show(name: String, windows: List<View>) {
        // Under the configured qualifiers (360×760 dp at xhdpi, 2 px per dp), the screen is
        // 720×1520 pixels.
        val screen = app.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        val bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val lp = window.layoutParams as? WindowManager.LayoutParams
            // A dimming window darkens everything drawn beneath it. For example, a dimAmount of
            // 0.6 draws black with alpha 153 over the whole canvas before the window itself is
            // painted.
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawARGB((lp.dimAmount * 255).toInt(), 0, 0, 0)
            }
            // A window that was never laid out gets exactly the screen width and at most the
            // screen height, placed at the origin, so that it has a size to position.
            if (window.width == 0 || window.height == 0) {
                window.measure(View.MeasureSpec.makeMeasureSpec(screen.width(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.height(), View.MeasureSpec.AT_MOST))
                window.layout(0, 0, window.measuredWidth, window.measuredHeight)
            }
            val at = Rect()
            // Places the window inside the screen by its gravity and x/y offsets; a 600×400 window
            // with CENTER lands at left 60, top 560 on 720×1520. Windows without window layout
            // params go to the top.
            Gravity.apply(lp?.gravity ?: Gravity.TOP, window.width, window.height, screen, lp?.x ?: 0, lp?.y ?: 0, at)
            // save and restore keep one window's translation from shifting the next.
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
            printTexts(window)
        }
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // absent.
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${file.path} (${bitmap.width}x${bitmap.height})")
    }

    /**
     * Walks depth first and skips any view that is not shown or has no visible area, so hidden
     * subtrees print nothing. Multi-line text is joined with " / ".
     */
    private fun printTexts(view: View) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace("\n", " / "))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
