/*
 * Watches the system setting "navigationbar_is_min" with a content observer whose callbacks run on
 * the main looper, and passes each change on to registered listeners. The one shared instance
 * comes from the nested Holder. attach must be called with an Application before any change is
 * reported, because it both registers the observer and stores the application that onChange reads.
 * Listeners can be added before or after attach, and on each change onChange reads the setting
 * once per call and notifies every listener in turn.
 */
package androidx.core.view.inputmethod.navigationbar;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.gyf.immersionbar.NavigationBarType;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavigationBarObserver extends ContentObserver {
   public Boolean registered;
   public ArrayList listeners;
   public Application application;

   public static NavigationBarObserver getInstance() {
      return Holder.getInstance();
   }

   public NavigationBarObserver() {
      super(new Handler(Looper.getMainLooper()));
      this.registered = false;
   }

   public void attach(Application application) {
      this.application = application;
      // The registered flag stops a second attach from registering the observer twice, though each
      // attach still replaces the stored application.
      if (application != null && application.getContentResolver() != null && !this.registered) {
         Uri uri = Settings.System.getUriFor("navigationbar_is_min");
         if (uri != null) {
            this.application.getContentResolver().registerContentObserver(uri, true, this);
            this.registered = true;
         }
      }

   }

   public void addListener(NavigationBarListener listener) {
      if (listener == null) {
         return;
      } else {
         if (this.listeners == null) {
            this.listeners = new ArrayList();
         }

         // Duplicates are skipped, so each listener is notified once per change.
         if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
         }

      }
   }

   @Override
   public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      if (this.application != null && this.application.getContentResolver() != null) {
         if (this.listeners != null && !this.listeners.isEmpty()) {
            // 1 means gesture navigation, 0 means the classic button bar
            int navigationMode = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", 0);

            NavigationBarType type;
            // Each listener gets navigationMode == 0 as its first argument; for example, a setting
            // of 2 gives false together with the CLASSIC type.
            for(Iterator iterator = this.listeners.iterator(); iterator.hasNext(); ((NavigationBarListener)iterator.next()).onNavigationBarChange(navigationMode == 0, type)) {
               type = NavigationBarType.CLASSIC;
               if (navigationMode == 1) {
                  type = NavigationBarType.GESTURES;
               }
            }

         }
      }
   }

   public void removeListener(NavigationBarListener listener) {
      if (listener != null) {
         if (this.listeners != null) {
            this.listeners.remove(listener);
         }

      }
   }

   public abstract static class Holder {
      public static final NavigationBarObserver INSTANCE = new NavigationBarObserver();

      public static NavigationBarObserver getInstance() {
         return INSTANCE;
      }
   }
}
