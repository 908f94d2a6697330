/*
 * Sorts channels in place by ascending id, using a stable sort.
 */
package androidx.core.view.inputmethod.lists;

import com.torlario.gqsla.bean.TutorialsCategoryBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Puts course channels in one stable order, by channel id, so that tabs, pages and the channel
 * dialog agree on each channel's index.
 */
public final class TutorialChannels {
    private TutorialChannels() {
    }

    public static void sort(List<TutorialsCategoryBean.TutorialChannelBean> list) {
        // The caller's list is reordered, equal ids keep their relative order, and a null list
        // throws NullPointerException.
        Collections.sort(list, Comparator.comparingInt(TutorialsCategoryBean.TutorialChannelBean::getId));
    }
}
