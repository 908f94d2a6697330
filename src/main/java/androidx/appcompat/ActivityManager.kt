/*
 * Keeps weak references to live activities behind synchronized methods, so the registry never
 * keeps an activity alive and callers on any thread see one consistent list.
 */
package androidx.appcompat

import android.app.Activity
import java.lang.ref.WeakReference

/** The app's activities that are alive (BaseActivity adds and removes itself). */
object ActivityManager {
    private val activities = mutableListOf<WeakReference<Activity>>()

    @Synchronized
    fun addActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        // References whose activities were already collected are dropped in the same pass.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    /** Whether any of the app's activities is open. */
    @Synchronized
    fun hasActivity(): Boolean = activities.any { it.get()?.isFinishing == false }
}
