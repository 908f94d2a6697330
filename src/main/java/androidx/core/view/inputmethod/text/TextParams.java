package androidx.core.view.inputmethod.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * 文本参数工具类 - 构建预计算文本参数（PrecomputedText.Params.Builder）
 *
 * 主要组成：
 * - newParamsBuilder()：单一静态方法，返回Builder实例。
 */
public abstract class TextParams {

    /**
     * 创建PrecomputedText.Params.Builder实例。
     *
     * @param paint 基于的TextPaint实例
     * @return Builder实例
     */

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        // PrecomputedText exists only on API 28 and later, so callers must check the SDK version
        // before calling.
        return new PrecomputedText.Params.Builder(paint);
    }
}
