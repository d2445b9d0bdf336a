/*
 * Default LsyWaterMarkHandler. It builds the barcode strip and the price overlays from the text
 * WaterMarkUtils.getWaterMarkTxt returns, and a tiled text watermark view from a text the caller
 * passes. The methods that read that text return null when it, the context or the view is missing,
 * so callers must handle null.
 */
package com.mivaro.mobile.lsy.base.util.watermark;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;

public class GeneralWaterMarkHandler implements LsyWaterMarkHandler {
    @Override
    public EncryptionLine getEncryptionLine(Context context, int lineColor, int spaceColor) {
        String waterMarkText = WaterMarkUtils.getWaterMarkTxt();
        if (context == null || TextUtils.isEmpty(waterMarkText)) {
            SuningLog.d("getEncryptionLine", "context or waterMarkTxt may be null!");
            return null;
        } else {
            // getBinaryString returns null for text containing a non-digit; the EncryptionLine
            // then draws nothing, because draw returns early on an empty code.
            return new EncryptionLine(context, LineEncryption.getBinaryString(waterMarkText), lineColor, spaceColor);
        }
    }

    @Override
    public WatermarkView getOldWatermarkView(Context context, String waterMarkText) {
        WatermarkView watermarkView = new WatermarkView(context);
        // Match-parent params let the view cover the whole container it is added to.
        watermarkView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int textSize = (int) context.getResources().getDimension(R.dimen.public_text_size_24px);
        Drawable drawable = new WatermarkDrawable.Builder()
                .drawTxt(waterMarkText)
                .textSize(textSize)
                .txtColor(Color.parseColor("#06000000"))
                .darkTxtColor(Color.parseColor("#02000000"))
                .gapXMultiple(0.5f)
                .darkGapXMultiple(0.5f)
                .gapYMultiple(3f)
                .drawDark(true)
                .build();
        watermarkView.setBackgroundDrawable(drawable);
        return watermarkView;
    }

    @Override
    public PriceCoverLayer getPriceCoverLayer(TextView textView) {
        String waterMarkText = WaterMarkUtils.getWaterMarkTxt();
        if (textView == null || TextUtils.isEmpty(waterMarkText)) {
            SuningLog.d("getPriceCoverLayer", "view or waterMarkTxt may be null!");
            return null;
        }
        // Uses the view's current text size in pixels; PriceCoverLayer draws at eleven twelfths of
        // it, so 24 becomes 22, in its default translucent blue.
        return new PriceCoverLayer(waterMarkText, (int) textView.getTextSize());
    }

    @Override
    public PriceCoverLayer getPriceCoverLayer(TextView textView, @ColorInt int color) {
        String waterMarkText = WaterMarkUtils.getWaterMarkTxt();
        if (textView == null || TextUtils.isEmpty(waterMarkText)) {
            SuningLog.d("getPriceCoverLayer", "view or waterMarkTxt may be null!");
            return null;
        }
        // Same as the overload above, but the caller's color replaces the default blue.
        return new PriceCoverLayer(waterMarkText, (int) textView.getTextSize(), color);
    }
}
