/*
 * A tab-style indicator made of a title text and an underline view. The XML constructors read
 * indicator_title from attributes, inflate the layout and then apply the title, in that order.
 * initData needs both the value from initAttrs and tvTitle from initView. The one-argument
 * constructor only inflates, so its title stays empty until setTitle is called.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class IndicatorView extends LinearLayout {
    private TextView tvTitle;
    private String indicatorTitle;
    private View viewLine;

    public IndicatorView(Context context) {
        super(context);
        initView(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
        initData();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
        initData();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IndicatorView, 0, 0);
        indicatorTitle = typedArray.getString(R.styleable.IndicatorView_indicator_title);

        // The TypedArray has to be recycled once indicator_title has been read out of it.
        typedArray.recycle();
    }

    private void initData() {
        tvTitle.setText(indicatorTitle);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_indicator_view, this);
        tvTitle = findViewById(R.id.tv_title);
        viewLine = findViewById(R.id.view_line);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Selected shows the underline with 16sp bold text; unselected uses INVISIBLE rather than
     * GONE, so the line keeps its space and the indicator's height does not change, with 14sp
     * normal text.
     */
    public void setSelectView(boolean isSelect) {
        viewLine.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelect ? 16 : 14);
        tvTitle.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setViewLineVisibility(int visible) {
        viewLine.setVisibility(visible);
    }
}
