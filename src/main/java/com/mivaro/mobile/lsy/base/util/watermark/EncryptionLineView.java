/*
 * View whose background is an EncryptionLine from WaterMarkUtils, drawn in the line_color
 * attribute, which defaults to #cccccc. If building it throws or returns null, the view shows a
 * plain background of that color instead.
 */
package com.mivaro.mobile.lsy.base.util.watermark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;

public class EncryptionLineView extends View {
    public EncryptionLineView(Context context) {
        this(context, null);
    }

    public EncryptionLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EncryptionLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.lsy_base_EncryptionLineView);
        int lineColor = arr.getColor(R.styleable.lsy_base_EncryptionLineView_lsy_base_line_color, Color.parseColor("#cccccc"));
        arr.recycle();

        EncryptionLine encryptionLine = null;
        try {
            encryptionLine = WaterMarkUtils.getEncryptionLine(context, lineColor);
        } catch (Exception e) {
            // Only the message is logged; the exception is caught so construction still completes.
            SuningLog.e("EncryptionLineView", e.getMessage());
        }

        // With no line drawable, the view still shows as a solid bar in the same color.
        if (encryptionLine != null) {
            setBackgroundDrawable(encryptionLine);
        } else {
            setBackgroundColor(lineColor);
        }
    }
}
