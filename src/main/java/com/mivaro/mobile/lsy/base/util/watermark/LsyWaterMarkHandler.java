package com.mivaro.mobile.lsy.base.util.watermark;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * Contract for making watermark pieces: the barcode strip drawable, a full-size text watermark
 * view, and price overlays in a default or a given color.
 */
public interface LsyWaterMarkHandler {
    EncryptionLine getEncryptionLine(Context context, @ColorInt int lineColor, @ColorInt int spaceColor);

    WatermarkView getOldWatermarkView(Context context, String waterMarkText);

    PriceCoverLayer getPriceCoverLayer(TextView textView);

    PriceCoverLayer getPriceCoverLayer(TextView textView, @ColorInt int color);
}
