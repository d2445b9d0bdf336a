/*
 * Factories that each return a new span for styling a range of text in a Spannable: size,
 * background color, text color, bold or normal style, underline and strikethrough. A span has no
 * effect until the caller attaches it with setSpan.
 */
package com.mivaro.mobile.home.utils;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.jetbrains.annotations.NotNull;

public class SpannableUtils {
    /**
     * @return 绝对大小（文本字体）
     */
    @NotNull
    public static AbsoluteSizeSpan setTextSize(int size){
        // With this constructor the size is in pixels, not scaled pixels.
        return new AbsoluteSizeSpan(size);
    }

    /**
     * @return 背景色（文本背景）
     */
    @NotNull
    public static BackgroundColorSpan setBackgroundColor(int color){
        return new BackgroundColorSpan(color);
    }

    /**
     *
     * @return 加粗(样式：bold)
     */
    public static StyleSpan setStyleBold(){
        return new StyleSpan(Typeface.BOLD);
    }

    /**
     *
     * @return 正常(样式：normal)
     */
    public static StyleSpan setStyleNormal(){
        return new StyleSpan(Typeface.NORMAL);
    }

    /**
     *
     * @return 下划线
     */
    public static UnderlineSpan setUnderline(){
        return new UnderlineSpan();
    }

    /**
     *
     * @return 删除线
     */
    public static StrikethroughSpan setStrikethrough(){
        return new StrikethroughSpan();
    }
    /**
     * @return  设置颜色（文本前景色）
     */
    public static ForegroundColorSpan setForegroundColor(int color){
        // The color is an ARGB int, so a value whose alpha byte is zero draws invisible text.
        return new ForegroundColorSpan(color);
    }

}
