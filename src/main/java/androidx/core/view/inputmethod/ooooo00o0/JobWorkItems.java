/*
 * Builds a JobWorkItem from an Intent through a single static factory that keeps no state.
 */
package androidx.core.view.inputmethod.ooooo00o0;

import android.app.job.JobWorkItem;
import android.content.Intent;

/**
 * Static helper only; the abstract modifier keeps it from being instantiated.
 */
public abstract class JobWorkItems {
    /**
     * JobWorkItem exists only from API 26, so callers must guard older devices.
     */
    public static JobWorkItem newJobWorkItem(Intent work) {
        // The Intent is passed to the platform constructor unchanged.
        return new JobWorkItem(work);
    }
}
