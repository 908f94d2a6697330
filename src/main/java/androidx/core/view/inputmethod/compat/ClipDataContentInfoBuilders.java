package androidx.core.view.inputmethod.compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Utility class for creating {@link ContentInfo.Builder} instances from {@link ClipData}.
 *
 * <p>This class provides a convenience factory method for constructing
 * {@link ContentInfo.Builder} instances associated with a given {@link ClipData}
 * and source.
 */
public abstract class ClipDataContentInfoBuilders {


    /**
     * Creates a new {@link ContentInfo.Builder} for the specified {@link ClipData}
     * and source.
     *
     * @param clip   the {@link ClipData} to use as the content source
     * @param source the source of the content
     * @return a new {@link ContentInfo.Builder} instance
     */
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        // ContentInfo exists only from API level 31; source should be one of the ContentInfo
        // SOURCE_ constants, such as SOURCE_CLIPBOARD.
        return new ContentInfo.Builder(clip, source);
    }
}
