/*
 * Caches, per exception class, a function that copies a given exception with the original
 * attached. get looks up under the shared read lock. On a miss it releases this thread's read
 * holds, takes the write lock, checks again, builds the function by reflection, stores it, and
 * then restores the read holds. All state is static, so every caller shares one map and one lock.
 */
package androidx.core.view.inputmethod.ooooooo0;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.CtorCache;

/**
 * Shared cache of exception constructors per class, behind a read-write lock.
 */
public final class WeakMapCtorCache extends CtorCache {
    /**
     * Its state lives in the static fields below, not in the instance itself.
     */
    public static final WeakMapCtorCache INSTANCE = new WeakMapCtorCache();
    /**
     * Readers share it freely; filling a missing entry needs its exclusive write lock.
     */
    public static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Keys are held weakly; all access goes through cacheLock, since WeakHashMap is not thread-safe.
     */
    public static final WeakHashMap exceptionCtors = new WeakHashMap();

    /**
     * Returns the copier for jClass, building and storing it on the first request. The returned
     * function is never null, although calling it can return null.
     */
    @Override
    public Function1 get(Class jClass) {
        ReentrantReadWriteLock.ReadLock readLock = cacheLock.readLock();
        readLock.lock();
        Function1 cached;
        try {
            cached = (Function1) exceptionCtors.get(jClass);
        } finally {
            readLock.unlock();
        }
        // A hit returns without touching the write lock at all.
        if (cached != null) {
            return cached;
        }
        // Read locks held by this thread must be released before the write lock can be taken
        int i = 0;
        // A read lock cannot be upgraded, so holding one while taking the write lock deadlocks. If
        // this thread already owns the write lock, reentry succeeds, so nothing is dropped.
        int readHoldCount = cacheLock.getWriteHoldCount() == 0 ? cacheLock.getReadHoldCount() : 0;
        int i2 = 0;
        // Example: a caller already holding the read lock twice gets readHoldCount 2. This loop
        // unlocks twice, and the finally relocks twice.
        while (i2 < readHoldCount) {
            i2++;
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = cacheLock.writeLock();
        writeLock.lock();
        try {
            // Another thread may have filled the entry between releasing the read lock and getting
            // the write lock.
            Function1 existing = (Function1) exceptionCtors.get(jClass);
            if (existing != null) {
                return existing;
            }
            // Reflection runs while the write lock is held, so other lookups wait, and a class is
            // built only once while its entry stays in the map.
            Function1 created = createConstructor(jClass);
            // The stored value is never null, so a null from get always means a miss.
            exceptionCtors.put(jClass, created);
            return created;
        } finally {
            // Read holds are restored before the write unlock, a permitted downgrade, so the
            // caller returns with its original hold count.
            while (i < readHoldCount) {
                i++;
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Finds how to copy an exception of this class with the original as its cause: through a
     * (String, Throwable), (Throwable), (String) or no-argument constructor, in that order. The
     * copy keeps the message; a class with none of them, or a copy that fails, gives null.
     */
    private static Function1 createConstructor(Class jClass) {
        // This first pass looks only for (String, Throwable), so that form wins wherever it
        // appears in the getConstructors order.
        for (java.lang.reflect.Constructor c : jClass.getConstructors()) {
            Class[] p = c.getParameterTypes();
            if (p.length == 2 && p[0] == String.class && p[1] == Throwable.class) {
                // Message and cause both go through the constructor. copy therefore gets a null
                // cause and skips initCause, which throws once a cause is already set.
                return (Function1<Throwable, Throwable>) e -> copy(() -> (Throwable) c.newInstance(e.getMessage(), e), null);
            }
        }
        for (java.lang.reflect.Constructor c : jClass.getConstructors()) {
            Class[] p = c.getParameterTypes();
            // In this pass, whichever of (Throwable) or (String) getConstructors lists first is
            // chosen.
            if (p.length == 1 && p[0] == Throwable.class) {
                return (Function1<Throwable, Throwable>) e -> copy(() -> (Throwable) c.newInstance(e), null);
            }
            if (p.length == 1 && p[0] == String.class) {
                // Only the message reaches the constructor, so copy attaches the original as the
                // cause afterwards.
                return (Function1<Throwable, Throwable>) e -> copy(() -> (Throwable) c.newInstance(e.getMessage()), e);
            }
        }
        for (java.lang.reflect.Constructor c : jClass.getConstructors()) {
            // Last resort: the copy is built without a message and carries the original only as
            // its cause.
            if (c.getParameterTypes().length == 0) {
                return (Function1<Throwable, Throwable>) e -> copy(() -> (Throwable) c.newInstance(), e);
            }
        }
        // getConstructors returns only public constructors. A class without a public constructor
        // of these shapes maps to a function that always returns null.
        return (Function1<Throwable, Throwable>) e -> null;
    }

    /**
     * Any Exception from creating the instance or from initCause becomes null; Errors still
     * propagate.
     */
    private static Throwable copy(java.util.concurrent.Callable<Throwable> create, Throwable cause) {
        try {
            Throwable copy = create.call();
            if (cause != null) copy.initCause(cause);
            return copy;
        } catch (Exception e) {
            return null;
        }
    }
}
