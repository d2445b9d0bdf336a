/*
 * Inflates the pos_hx_subsidy_des layout into itself; it only has the XML-inflation constructor,
 * so it is used from layouts.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mivaro.newpos.R;

public class HxSubsidyDesView extends RelativeLayout {

    public HxSubsidyDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDesView(context);
    }

    private void initDesView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_hx_subsidy_des, this);
    }

}
