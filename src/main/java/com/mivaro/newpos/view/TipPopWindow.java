/*
 * Shows a bubble-shaped hint above an anchor view and dismisses itself when the bubble is tapped.
 * The constructor measures the inflated layout once to get popWidth and popHeight, and
 * showTopLocation uses those sizes together with offset to place the bubble.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;

/**
 * 气泡样式的提示框
 */
public class TipPopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * 弹出框宽值
     */
    private final int popWidth;
    /**
     * 弹出框高值
     */
    private final int popHeight;
    /**
     * 箭头的偏移量
     */
    private int offset;
    private final BubbleLayout bubbleLayout;
    private final TextView tvPopHint;

    public TipPopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pos_tip_pop, null);

        bubbleLayout = (BubbleLayout) view.findViewById(R.id.bl_bubble);
        bubbleLayout.setOnClickListener(this);

        tvPopHint = (TextView) view.findViewById(R.id.tv_pop_hint);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable(context.getResources()));

        // Measured once with no size bounds, so popWidth and popHeight reflect the layout as
        // inflated. Text set later through setPopHint does not change them.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算出气泡宽高，方便定位置
        popWidth = view.getMeasuredWidth();
        popHeight = view.getMeasuredHeight();

        // Default arrow shift of 7dp, which setOffset can replace before the bubble is shown.
        offset = ScreenUtil.dp2px(context, 7.0f);
    }

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPopHint(String popHint) {
        tvPopHint.setText(popHint);
    }

    /**
     * Places the bubble's bottom edge at the anchor's top edge. When the anchor's left x exceeds
     * half the bubble width, the bubble moves left by half its width and then right by offset. For
     * example, popWidth 200, anchor x 300 and offset 20 give x = 300 - 100 + 20 = 220. Otherwise
     * the bubble starts at the anchor's left x, so x never goes negative.
     */
    public void showTopLocation(View anchor) {
        // anchor为根据那个view定位
        int[] location = new int[2];
        anchor.getLocationOnScreen(location); // 获取point坐标数组

        int x = location[0];
        int y = location[1] - popHeight;

        if (location[0] > popWidth / 2) {
            x = location[0] - popWidth / 2 + offset;
        }

        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

}
