/*
 * Keeps released Poolable objects in a queue for reuse; acquire hands out a queued object, or
 * calls create when the queue is empty.
 */
package androidx.core.view.inputmethod.pool2;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool {

    public final Queue<Poolable> objects = Util.createQueue(20);

    public Poolable acquire() {
        Poolable object = objects.poll();
        if (object == null) {
            object = create();
        }
        return object;
    }

    public void release(Poolable object) {
        // Once twenty objects are queued, further released objects are dropped rather than stored.
        if (objects.size() < 20) {
            objects.offer(object);
        }
    }

    public abstract Poolable create();
}
