/*
 * Holds one kotlinx.serialization KSerializer in a final field that is set once at construction.
 */
package androidx.core.view.inputmethod.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}
