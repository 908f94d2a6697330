/*
 * Registers itself as an observer of the given androidx lifecycle and receives its start, stop and
 * destroy events through annotated methods. Each event copies the listener set and calls the
 * matching Glide callback on every listener in the copy. addListener replays the current state to
 * a new listener, so it need not wait for the next event. Destroy also unregisters the adapter
 * from the owner's lifecycle.
 */
package androidx.core.view.inputmethod.o00000000;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Forwards start, stop and destroy events of an androidx Lifecycle to Glide lifecycle listeners.
 */
public final class AndroidxLifecycleAdapter implements Lifecycle, LifecycleObserver {
    /**
     * A HashSet, so adding the same listener twice registers it only once.
     */
    public final Set lifecycleListeners = new HashSet();
    /**
     * The lifecycle whose current state addListener reads; it is fixed at construction.
     */
    public final androidx.lifecycle.Lifecycle lifecycle;
    
    public AndroidxLifecycleAdapter(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Observes the lifecycle from construction on, so no event after this point is missed.
        lifecycle.addObserver(this);
    }
    
    public void addListener(LifecycleListener listener) {
        this.lifecycleListeners.add(listener);
        // A new listener is told the current state at once: destroyed, started or later, otherwise
        // stopped.
        if (this.lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (this.lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            // For example, a RESUMED lifecycle counts as at least STARTED and gives onStart, while
            // INITIALIZED or CREATED falls through to onStop.
            listener.onStart();
        } else {
            listener.onStop();
        }
    }
    
    /**
     * Removal only stops later events; the listener gets no final stop or destroy call.
     */
    public void removeListener(LifecycleListener listener) {
        this.lifecycleListeners.remove(listener);
    }
    
    /**
     * Called through the reflective dispatch of OnLifecycleEvent methods, which passes the owner;
     * the HashSet gives no fixed order of notification.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // A snapshot is iterated, so listeners may add or remove themselves during the callback.
        Iterator<LifecycleListener> iterator = Util.getSnapshot(this.lifecycleListeners).iterator();
        LifecycleListener lifecycleListener;
        while (iterator.hasNext()) {
            lifecycleListener = iterator.next();
            lifecycleListener.onDestroy();
        }
        // After destroy, the observer is unregistered and no further events reach it.
        owner.getLifecycle().removeObserver(this);
    }
    
    /**
     * Runs each time the lifecycle reaches STARTED, so a listener may see several onStart calls
     * over one lifetime.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        // A snapshot is iterated, so listeners may change the set while being notified.
        Iterator<LifecycleListener> iterator = Util.getSnapshot(this.lifecycleListeners).iterator();
        LifecycleListener lifecycleListener;
        while (iterator.hasNext()) {
            lifecycleListener = iterator.next();
            lifecycleListener.onStart();
        }
    }
    
    /**
     * ON_STOP comes before ON_DESTROY, so listeners usually get onStop before onDestroy.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        Iterator<LifecycleListener> iterator = Util.getSnapshot(this.lifecycleListeners).iterator();
        LifecycleListener lifecycleListener;
        while (iterator.hasNext()) {
            lifecycleListener = iterator.next();
            lifecycleListener.onStop();
        }
    }
}
