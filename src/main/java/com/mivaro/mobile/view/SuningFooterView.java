/*
 * Footer layout that inflates a bottom "no more data" tip into itself. Two styled attributes can
 * override the tip text and the height of the bottom area. The constructor reads the attributes
 * before initView, because initView applies them. After construction, setLayoutHeight and
 * setmTvBottom change the height and text.
 */
package com.mivaro.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.R;

public class SuningFooterView extends RelativeLayout {

    private float showHeight;
    private TextView tipView;
    private RelativeLayout bottomLayout;
    private String noMoreText;

    public SuningFooterView(Context context) {
        this(context, null);
    }

    public SuningFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read and recycled before inflation so that noMoreText and showHeight
        // are ready when initView uses them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.already_reach_bottom);
        noMoreText = typedArray.getString(R.styleable.already_reach_bottom_have_nomore_data);
        // The dimension is already converted to pixels, and 0 means the attribute is absent.
        showHeight = typedArray.getDimension(R.styleable.already_reach_bottom_show_height, 0);
        typedArray.recycle();
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.already_reach_bottom, this);
        tipView = (TextView) findViewById(R.id.tv_common_nomore_data);
        // Null or empty text keeps whatever text the inflated layout defines.
        if (!TextUtils.isEmpty(noMoreText)) {
            tipView.setText(noMoreText);
        }
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_reach_bottom);
        LinearLayout content = (LinearLayout) findViewById(R.id.ll_bottom_content);
        // Only heights above 1px override the layout height, so the default 0 keeps the XML value.
        if (showHeight > 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            params.height = (int) showHeight;
            bottomLayout.setLayoutParams(params);
        }

    }

    /**
     * The height is in pixels; the cast assumes the bottom area sits in a RelativeLayout, as the
     * inflated layout provides.
     */
    public void setLayoutHeight(int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        params.height = height;
        bottomLayout.setLayoutParams(params);
    }

    public void setmTvBottom(String s) {
        tipView.setText(s);
    }


}
