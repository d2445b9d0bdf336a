package com.mivaro.newpos.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

/**
 * Dimmed overlay with the hint about the VAT invoice option; the caller removes it on a tap.
 */
public class VatGuideView extends FrameLayout {

    public VatGuideView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.parseColor("#99000000"));
        TextView hint = new TextView(activity);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        hint.setText(R.string.pos_vat_guide);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
