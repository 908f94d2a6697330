/*
 * Static helper that returns the binder exposed by a JobIntentService engine implementation.
 */
package androidx.core.app;

import android.os.IBinder;

public abstract class JobServiceEngines {

    /**
     * Returns the binder of the given job service engine.
     */
    public static IBinder getBinder(JobIntentService.JobServiceEngineImpl impl) {
        return impl.getBinder();
    }
}
