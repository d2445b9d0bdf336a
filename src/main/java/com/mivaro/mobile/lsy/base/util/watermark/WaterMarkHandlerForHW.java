package com.mivaro.mobile.lsy.base.util.watermark;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;

/**
 * Variant of GeneralWaterMarkHandler that keeps its strip and its colored price overlay, but
 * changes the text watermark spacing and gives no default-color price overlay.
 */
public class WaterMarkHandlerForHW extends GeneralWaterMarkHandler {
    @Override
    public WatermarkView getOldWatermarkView(Context context, String waterMarkText) {
        WatermarkView watermarkView = new WatermarkView(context);
        watermarkView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int textSize = (int) context.getResources().getDimension(R.dimen.public_text_size_24px);
        // Compared with the general handler, the gaps widen from 0.5 to 1.25 across and from 3 to
        // 4 down, and drawDark is false instead of true.
        Drawable drawable = new WatermarkDrawable.Builder()
                .drawTxt(waterMarkText)
                .textSize(textSize)
                .txtColor(Color.parseColor("#06000000"))
                .darkTxtColor(Color.parseColor("#02000000"))
                .gapXMultiple(1.25f)
                .darkGapXMultiple(1.25f)
                .gapYMultiple(4f)
                .drawDark(false)
                .build();
        watermarkView.setBackgroundDrawable(drawable);
        return watermarkView;
    }

    @Override
    public PriceCoverLayer getPriceCoverLayer(TextView textView) {
        // Always null, so callers get a price overlay only through the overload that takes a
        // color.
        return null;
    }
}
