/*
 * A bare View subclass that draws nothing itself: its watermark comes only from the
 * WatermarkDrawable background that setLogo installs. WaterMarkUtils finds it by type among a
 * parent's children when replacing or removing overlays.
 */
package com.mivaro.mobile.lsy.base.util.watermark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.R;

public class WatermarkView extends View {


    public WatermarkView(Context context) {
        this(context,null);
    }
    public WatermarkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WatermarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Deprecated
    public void setLogo(String mContentCode) {
        // A null text becomes empty, which WatermarkDrawable draws as nothing because its measured
        // width is 0.
        String drawThing = TextUtils.isEmpty(mContentCode) ? "" : mContentCode;
        // The text is drawn at 24px with the drawable's default color and spacing,
        // set as this view's background.
        int textSize = (int) getResources().getDimension(R.dimen.public_text_size_24px);

        setBackgroundDrawable(new WatermarkDrawable.Builder()
                .drawTxt(drawThing) // 绘制的水印内容
                .textSize(textSize) // 水印的文字大小
                .build());
    }


}
