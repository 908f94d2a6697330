/*
 * Wraps an array as a fixed-size list view that is backed by that array.
 */
package androidx.core.view.inputmethod.lists;

import java.util.Arrays;
import java.util.List;

public abstract class ListUtils {

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
