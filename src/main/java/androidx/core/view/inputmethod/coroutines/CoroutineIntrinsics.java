/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker to Java through a static getter, so Java code can
 * compare a call's result with it by identity.
 */
package androidx.core.view.inputmethod.coroutines;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspending call returns when it has suspended.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
