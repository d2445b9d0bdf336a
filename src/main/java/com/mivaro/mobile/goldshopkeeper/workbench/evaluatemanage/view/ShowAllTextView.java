package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that can be folded to a few lines. It remembers whether it is folded and tells how many
 * lines the whole text takes at the view's width, whatever maxLines is set.
 */
public class ShowAllTextView extends AppCompatTextView {

    private boolean fold = true;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyText(String text) {
        setText(text);
    }

    /**
     * Lines of the whole text at the current width; 0 before the view has been laid out.
     */
    public int getMyLineCount() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return 0;
        }
        CharSequence text = getText();
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build()
                .getLineCount();
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }
}
