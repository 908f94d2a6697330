/*
 * Maps a SectionEntity to the header item type when isHeader() is true, and to the normal item
 * type otherwise.
 */
package androidx.core.view.inputmethod.section;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 封装SectionEntity中的通用方法
 *
 * 核心功能：通过isHeader()判断列表项类型
 */
public abstract class SectionTypes {

    /**
     * 获取SectionEntity列表项类型
     * @param section 需要判断的SectionEntity对象
     * @return -99=头部，-100=内容
     */
    public static int getItemType(SectionEntity section) {
        return section.isHeader()
            ? SectionEntity.HEADER_TYPE
            : SectionEntity.NORMAL_TYPE;
    }
}
