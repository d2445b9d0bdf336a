/*
 * Reports soft-keyboard show and hide to a Listener by comparing its measured height with the
 * screen height and with the smallest height seen since the last hide. Built only from XML, it
 * needs an Activity as its context.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutThatDetectsSoftKeyboard extends RelativeLayout {

    private Listener listener;
    private int baselineHeight = Integer.MAX_VALUE;

    public interface Listener {

        void onSoftKeyboardShown(boolean showing, int totalHeight);
    }

    public RelativeLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int oriHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (oriHeight < baselineHeight) {
            baselineHeight = oriHeight;
        }


        Activity activity = (Activity) getContext();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        @SuppressWarnings("deprecation")
        int statusBarHeight = rect.top;
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        int diffHeight = screenHeight - statusBarHeight - oriHeight;

        int compare = oriHeight - baselineHeight;

        // With a 1920 px screen, a 60 px top inset and a height of 1100, diffHeight is 760, above
        // 300, so shown is reported; a later height of 1860 is 760 over that baseline, reports
        // hidden and resets it. Every measure pass past a threshold reports again.
        if (diffHeight > 300 && listener != null) {
            listener.onSoftKeyboardShown(true, statusBarHeight);
        }

        if (compare > 300 && listener != null) {
            listener.onSoftKeyboardShown(false, statusBarHeight);
            baselineHeight = Integer.MAX_VALUE;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
