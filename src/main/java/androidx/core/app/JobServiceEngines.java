package androidx.core.app;

import android.os.IBinder;

public abstract class o0o0o00 {

    /**
     * Returns the binder of the given job service engine.
     */
    public static IBinder oooo0000oo0(JobIntentService.JobServiceEngineImpl impl) {
        return impl.getBinder();
    }
}
