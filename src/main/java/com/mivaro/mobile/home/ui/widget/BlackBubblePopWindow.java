/*
 * Popup window that wraps a caller's view in a BubbleRelativeLayout, with an optional arrow, and
 * places it beside an anchor view. setBubbleView must run before show, because show configures
 * bubbleView and measures the content view. show picks the arrow side opposite the requested
 * gravity, then positions the popup from the anchor's screen coordinates. Calling show while the
 * popup is visible dismisses it instead, so repeated calls toggle it.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BlackBubblePopWindow extends PopupWindow
{
    private Context context;
    private BubbleRelativeLayout bubbleView;

    public BlackBubblePopWindow(Context context)
    {
        super(context);
        this.context = context;
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // A transparent ColorDrawable (colour 0) as background lets only the bubble drawing show.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public BubbleRelativeLayout getBubbleRelativeLayout()
    {
        return this.bubbleView;
    }

    public int getMeasureHeight()
    {
        // measure(0, 0) passes an UNSPECIFIED spec, so the content reports its natural size; it is
        // measured again on every call.
        getContentView().measure(0, 0);
        return getContentView().getMeasuredHeight();
    }

    public int getMeasuredWidth()
    {
        getContentView().measure(0, 0);
        return getContentView().getMeasuredWidth();
    }

    public void setBubbleView(View view, boolean showArrow)
    {
        this.bubbleView = new BubbleRelativeLayout(this.context);
        this.bubbleView.setShowArrow(showArrow);
        this.bubbleView.setBackgroundColor(Color.TRANSPARENT);
        this.bubbleView.addView(view);
        setContentView(this.bubbleView);
    }

    public void setParam(int width,int height){
        setWidth(width);
        setHeight(height);
    }
    public void setBubbleView(View view)
    {
        setBubbleView(view, true);
    }
    public void show(View view)
    {
        // The default arrow offset is half the content width, e.g. 100 for a 200 px wide bubble.
        show(view, Gravity.TOP, getMeasuredWidth() / 2);
    }

    public void show(View view, int gravity)
    {
        show(view, gravity, getMeasuredWidth() / 2);
    }

    public void show(View anchor, int gravity, float arrowOffset)
    {

        if (!isShowing())
        {
            // LEFT is kept for gravities outside the four handled ones; such a gravity matches no
            // case in the placement switch below, so nothing is shown.
            BubbleRelativeLayout.BubbleLegOrientation orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
            switch (gravity)
            {
                case Gravity.TOP:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.LEFT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.RIGHT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;
                case Gravity.BOTTOM:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
            }
            this.bubbleView.setBubbleParams(orientation, arrowOffset);

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            switch (gravity)
            {
                case Gravity.TOP:
                    // Above the anchor: with the anchor top at y 500 and content height 80, the
                    // popup is placed at y 420 so its bottom meets the anchor.
                    showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - getMeasureHeight());
                    break;
                case Gravity.LEFT:
                    // x moves left by the content width so the popup ends at the anchor's left
                    // edge; y is the anchor top shifted up by half the anchor height.
                    showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getMeasuredWidth(), location[1] - anchor.getHeight() / 2);
                    break;
                case Gravity.RIGHT:
                    showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth(), location[1] - anchor.getHeight() / 2);
                    break;
                case Gravity.BOTTOM:
                    // Below the anchor, placed by PopupWindow's own drop-down logic instead of the
                    // computed coordinates.
                    showAsDropDown(anchor);
                    break;
            }
        }else{
            // A second call while visible closes the popup.
            dismiss();
        }
    }
}
