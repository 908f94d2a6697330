/*
 * Supplies a factory that returns a new, incomplete, raw-typed CompletableFuture on each call.
 */
package androidx.core.view.inputmethod.futures;

import java.util.concurrent.CompletableFuture;

public abstract class FutureUtils {

    public static CompletableFuture newFuture() {
        return new CompletableFuture();
    }
}
