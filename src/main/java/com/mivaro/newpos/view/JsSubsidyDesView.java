/*
 * Static description panel: its only constructor, used for XML inflation, inflates the
 * pos_jssubsidydes layout into itself and adds no logic.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mivaro.newpos.R;

/**
 * 聚享补贴说明
 */
public class JsSubsidyDesView extends RelativeLayout{
    public JsSubsidyDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDesView(context);
    }

    private void initDesView(Context context){
        LayoutInflater.from(context).inflate(R.layout.pos_jssubsidydes,this);
    }
}
