/*
 * Exposes the coroutine library's shared semaphore-and-mutex base as a concrete Semaphore. Both
 * constructor values pass straight through to it, and no behaviour is added.
 */
package androidx.core.view.inputmethod.semaphore;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * Final and adds nothing beyond SemaphoreAndMutexImpl, so all permit logic comes from the
 * superclass.
 */
public final class SemaphoreImpl extends SemaphoreAndMutexImpl implements Semaphore {
    /**
     * Both arguments go unchanged to the superclass constructor, which defines their valid ranges.
     */
    public SemaphoreImpl(int size, int chunk) {
        super(size, chunk);
    }
}
