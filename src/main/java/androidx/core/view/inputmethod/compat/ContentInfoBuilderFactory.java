package androidx.core.view.inputmethod.compat;

import android.view.ContentInfo;

/**
 * Utility class for creating {@link ContentInfo.Builder} instances from existing
 * {@link ContentInfo} objects.
 *
 * <p>This class provides a convenience accessor for building or modifying a
 * {@link ContentInfo.Builder} using an existing {@link ContentInfo} as the base.
 */
public abstract class ContentInfoBuilderFactory {

    /**
     * Creates a new {@link ContentInfo.Builder} initialized with the configuration
     * of the provided {@link ContentInfo}.
     *
     * @param info the source {@link ContentInfo} to copy from
     * @return a new {@link ContentInfo.Builder} instance based on {@code info}
     */
    public static ContentInfo.Builder newBuilder(ContentInfo info) {
        // ContentInfo exists only from API level 31, so callers must guard this call on older
        // devices.
        return new ContentInfo.Builder(info);
    }
}
