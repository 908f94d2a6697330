package androidx.core.view.inputmethod.recycler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Recycles resources, deferring to the main thread when recycling is re-entrant or when that is
 * explicitly requested.
 */
public class ResourceRecycler {

    private static final int RECYCLE_RESOURCE = 1;

    public final Handler handler =
            new Handler(Looper.getMainLooper(), new RecycleCallback());

    public boolean isRecycling;

    /**
     * Runs recycle() inline unless a recycle is already in progress or forceBackgroundThread is
     * set; those cases post to the main looper.
     */
    public synchronized void recycle(Resource resource, boolean forceBackgroundThread) {

        if (isRecycling || forceBackgroundThread) {
            // Re-entrant or forced recycling is posted to the main looper instead of running inline.
            handler.obtainMessage(RECYCLE_RESOURCE, resource).sendToTarget();
        } else {
            // The flag is set only around the inline call, so a nested recycle call from
            // resource.recycle() posts instead of recursing.
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }

    public static final class RecycleCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == RECYCLE_RESOURCE) {
                Resource resource = (Resource) msg.obj;
                resource.recycle();
                return true;
            }
            // Returning false lets the Handler pass other message codes to its own handleMessage.
            return false;
        }
    }
}
