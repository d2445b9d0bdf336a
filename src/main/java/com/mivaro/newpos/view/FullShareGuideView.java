/*
 * A share guide overlay that inflates its layout into itself and sends any click listener to its
 * acknowledge view, so the listener fires only when that child is tapped.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

/**
 * 分享引导视图
 *
 */
public class FullShareGuideView extends LinearLayout {
    private View iKnow;

    public FullShareGuideView(Context context) {
        super(context);
        initView(context);
    }

    public FullShareGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_full_share_guide, this);
        iKnow = findViewById(R.id.textview_i_know);
    }

    //我知道了
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the child, not to this layout, so taps elsewhere on the overlay do
        // not trigger it.
        iKnow.setOnClickListener(l);
    }


}
