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
public final class o0oo0000 implements Lifecycle, LifecycleObserver {
    /**
     * A HashSet, so adding the same listener twice registers it only once.
     */
    public final Set oooo0000oo0 = new HashSet();
    public final androidx.lifecycle.Lifecycle o0o0o00;
    
    public o0oo0000(androidx.lifecycle.Lifecycle lifecycle) {
        this.o0o0o00 = lifecycle;
        // Observes the lifecycle from construction on, so no event after this point is missed.
        lifecycle.addObserver(this);
    }
    
    public void addListener(LifecycleListener listener) {
        this.oooo0000oo0.add(listener);
        // A new listener is told the current state at once: destroyed, started or later, otherwise
        // stopped.
        if (this.o0o0o00.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (this.o0o0o00.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }
    
    public void removeListener(LifecycleListener listener) {
        this.oooo0000oo0.remove(listener);
    }
    
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // A snapshot is iterated, so listeners may add or remove themselves during the callback.
        Iterator<LifecycleListener> iterator = Util.getSnapshot(this.oooo0000oo0).iterator();
        LifecycleListener lifecycleListener;
        while (iterator.hasNext()) {
            lifecycleListener = iterator.next();
            lifecycleListener.onDestroy();
        }
        // After destroy, the observer is unregistered and no further events reach it.
        owner.getLifecycle().removeObserver(this);
    }
    
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        // A snapshot is iterated, so listeners may change the set while being notified.
        Iterator<LifecycleListener> iterator = Util.getSnapshot(this.oooo0000oo0).iterator();
        LifecycleListener lifecycleListener;
        while (iterator.hasNext()) {
            lifecycleListener = iterator.next();
            lifecycleListener.onStart();
        }
    }
    
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        Iterator<LifecycleListener> iterator = Util.getSnapshot(this.oooo0000oo0).iterator();
        LifecycleListener lifecycleListener;
        while (iterator.hasNext()) {
            lifecycleListener = iterator.next();
            lifecycleListener.onStop();
        }
    }
}
