/*
 * Inflates voice_view into itself and starts hidden, so a caller must change its visibility to
 * show it. It also declares a one-method listener type that takes an instruction string.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.newpos.R;

public class VoiceView extends LinearLayout implements View.OnClickListener {

    private Context context;

    @FunctionalInterface
    public interface OnVoiceResultListener {
        void setOnVoiceResultListener(String instruction);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Passing true adds the inflated layout as children of this view.
        LayoutInflater.from(context).inflate(R.layout.voice_view, this, true);
        // Setting a click listener makes the view clickable, so it takes taps instead of letting
        // them reach views behind it.
        setOnClickListener(this);
        // GONE takes no layout space until the view is shown.
        setVisibility(GONE);

    }



    @Override
    public void onClick(View v) {
    }
}
