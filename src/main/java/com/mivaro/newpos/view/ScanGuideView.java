/*
 * Inflates the home scan guide layout into this LinearLayout and routes setOnClickListener to the
 * text view found by textview_i_know. A click listener set on the guide therefore reacts only to
 * that text, not to the whole view.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class ScanGuideView extends LinearLayout {
    TextView iKnow;

    public ScanGuideView(Context context) {
        super(context);
        initView(context);
    }

    public ScanGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, which sets iKnow before any setOnClickListener call can reach
     * it.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.pos_home_scan_guide_view,this);
        iKnow = findViewById(R.id.textview_i_know);
    }

    /**
     * The layout itself gets no click listener; only iKnow receives it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener){
        iKnow.setOnClickListener(listener);
    }
}
