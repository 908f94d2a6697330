/*
 * Provides one static entry point that builds a Notification.Builder bound to a notification
 * channel. It keeps no state and adds no logic.
 */
package androidx.core.view.inputmethod.o000o;

import android.app.Notification;
import android.content.Context;

/**
 * Abstract, so it cannot be instantiated directly; only the static method is meant to be used.
 */
public abstract class NotificationBuilders {

    /**
     * The two-argument Notification.Builder constructor exists only from API 26, so callers must
     * check the SDK level before calling.
     */
    public static Notification.Builder newBuilder(Context context, String channelId) {
        // The channel ID must match a channel registered with the system for the notification to
        // post on API 26 and later.
        return new Notification.Builder(context, channelId);
    }
}
