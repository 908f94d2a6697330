package kotlinx.coroutines.channels;

import kotlin.coroutines.CoroutineContext;

/**
 * Opens the package-private BroadcastCoroutine to subclasses, and hands on its channel.
 */
public class oooo0000oo0<E> extends BroadcastCoroutine<E> {
    public oooo0000oo0(CoroutineContext parentContext, BroadcastChannel<E> channel, boolean active) {
        super(parentContext, channel, active);
    }

    public BroadcastChannel<E> oooo0o0ooo() {
        return get_channel();
    }
}
