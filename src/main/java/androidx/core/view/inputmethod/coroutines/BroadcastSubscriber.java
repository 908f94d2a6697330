/*
 * Creates the body as a continuation at construction but launches it only from onStart;
 * openSubscription opens a subscription and then starts the coroutine.
 */
package androidx.core.view.inputmethod.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class BroadcastSubscriber extends kotlinx.coroutines.channels.oooo0000oo0 {
    public final Continuation continuation;

    public BroadcastSubscriber(CoroutineContext context, BroadcastChannel channel, Function2 block) {
        super(context, channel, false);
        // The block gets this object as both receiver and completion, so its result completes this
        // coroutine.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }

    @Override
    public ReceiveChannel openSubscription() {
        ReceiveChannel subscription = this.oooo0o0ooo().openSubscription();
        // Subscribing before start lets the subscription receive elements the block sends right
        // after it begins.
        this.start(); // subscribe first, then start the coroutine
        return subscription;
    }
}
