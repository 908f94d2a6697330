package androidx.core.view.inputmethod.semaphore;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * Final and adds nothing beyond SemaphoreAndMutexImpl, so all permit logic comes from the
 * superclass.
 */
public final class o0oo0000 extends SemaphoreAndMutexImpl implements Semaphore {
    /**
     * Both arguments go unchanged to the superclass constructor, which defines their valid ranges.
     */
    public o0oo0000(int size, int chunk) {
        super(size, chunk);
    }
}
