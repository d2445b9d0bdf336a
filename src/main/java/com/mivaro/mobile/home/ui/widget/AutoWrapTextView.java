/*
 * Forces text to wrap at any character, not only at word breaks, by inserting its own line breaks.
 * setAdaptiveText first sets the raw text, then replaces it with the result of wrapText, which
 * measures characters with the view's paint against the width left after padding. Paragraphs that
 * already fit are kept whole; longer ones are filled one character at a time.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoWrapTextView extends AppCompatTextView {
    public AutoWrapTextView(Context context) {
        super(context);
    }

    public AutoWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 字符分离
    private StringBuilder wrapText(AppCompatTextView tv) {
        String $Text = tv.getText().toString();// 原始文本
        Paint $Paint = tv.getPaint();// 画笔
        // Before layout getWidth() is 0, and the text is then kept as it is, without wrapping.
        float $Width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();// 控件的可用宽度
        if ($Width <= 0) {
            return new StringBuilder($Text);
        }
        $Text = $Text.replaceAll("\r", "");// 过滤\r回车符，避免回车后的绘制问题
        // Java's split drops trailing empty strings, so newlines at the very end of the text are
        // lost, while blank lines between paragraphs are kept.
        String[] $Paragraphs = $Text.split("\n");// 按照换行分割成段落

        StringBuilder $SbFinal = new StringBuilder();
        int $ParagraphIndex = 0;
        for (String $Pa : $Paragraphs) {
            // 段落之间保留换行
            if ($ParagraphIndex++ > 0) {
                $SbFinal.append("\n");
            }
            // 画笔测量一下当前段落的宽度，如果小于等于可用宽度就直接塞进去，不用打散了。
            float $PWidth = $Paint.measureText($Pa);
            if ($PWidth <= $Width) {
                $SbFinal.append($Pa);
                continue;
            }

            // 当前行已占用的宽度
            float $HasDrawWidth = 0;
            // Example: available width 100 and each character 30 wide; three characters fill 90,
            // the fourth would reach 120, so a newline is appended, the line width resets and i--
            // retries that same character on the new line.
            for (int i = 0; i != $Pa.length(); i++) {
                char $C = $Pa.charAt(i);
                // 测量当前字符的宽度
                float $CW = $Paint.measureText(String.valueOf($C));

                // 如果测量完毕后宽度总和没有超过可用宽度，那么不用换行，下一位
                if ($HasDrawWidth + $CW <= $Width) {
                    $SbFinal.append($C);
                    $HasDrawWidth += $CW;
                }
                else if ($HasDrawWidth == 0) {// 空行也放不下单个字符时直接添加，避免无限换行
                    $SbFinal.append($C);
                    $HasDrawWidth += $CW;
                }
                else {// 宽度刚刚溢出的时候则在这个元素前面加上回车符号再添加这个元素
                    $SbFinal.append("\n");
                    $HasDrawWidth = 0;
                    i--;
                }
            }
        }
        return $SbFinal;
    }

    public void setAdaptiveText(String text){
        setText(text);
        // The width is read at call time, so calling this before the view is laid out leaves the
        // text unwrapped.
        setText(wrapText(this));
    }
}
