/*
 * Single sub-title toggle made of a title text and a selection line, switched between a selected
 * state (larger bold text, visible line) and an unselected one (smaller normal text, hidden line).
 * It also carries the index that the selector row compares with child positions.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Description：二级标题文本开关
 */
public class SubTitleTextView extends LinearLayout {
    private TextView titleView;
    private View selectedLine;
    /**
     * Index set by the owning selector; stays 0 until setPosition is called.
     */
    private int position = 0;

    public SubTitleTextView(Context context) {
        super(context);
        initView();
    }

    public SubTitleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SubTitleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setOrientation(HORIZONTAL);
        // Bottom gravity keeps the content on the bottom edge while the text size changes between
        // states.
        setGravity(Gravity.BOTTOM);

        // Inflated without a parent and then added, so the inflated root's layout size attributes
        // are not applied.
        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.lsy_sales_item_sub_title_text_view,
                null);
        titleView = mainView.findViewById(R.id.tv_sub_title);
        selectedLine = mainView.findViewById(R.id.view_selected_line);

        addView(mainView);
    }

    /**
     * 选中状态
     */
    public void enable() {
        // The size is read in pixels and set with COMPLEX_UNIT_PX so it is not scaled a second
        // time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                getDimensionPixelSize(R.dimen.public_text_size_30px));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        selectedLine.setVisibility(VISIBLE);
    }

    /**
     * 未选中状态
     */
    public void disable() {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                getDimensionPixelSize(R.dimen.public_text_size_26px));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // INVISIBLE rather than GONE keeps the line's space, so the item height does not change
        // when selection changes.
        selectedLine.setVisibility(INVISIBLE);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 设置显示文字
     * @param text
     */
    public void setText(CharSequence text) {
        titleView.setText(text);
    }
}
