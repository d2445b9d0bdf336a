/*
 * Indicator transition listener that restyles a tab's text as the pager moves: color is taken from
 * a ColorGradient by offset, and the text switches to fake bold and the selected size once the
 * offset reaches one half. Colors and sizes come from the chained setters, given directly or as
 * resource ids; without them only the bold switch applies.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorGradient;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * tab 文本随切换进度变换颜色、字号与粗细的监听
 */
public class CcOnTransitionTextListener implements Indicator.OnTransitionListener {
    private ColorGradient colorGradient;
    /**
     * Both sizes are -1 until setSize is called; onTransition leaves the text size untouched while
     * a size is still -1.
     */
    private float selectedSize = -1;
    private float normalSize = -1;

    public CcOnTransitionTextListener() {
    }

    public CcOnTransitionTextListener(float selectedSize, float normalSize, int selectedColor, int normalColor) {
        setColor(selectedColor, normalColor);
        setSize(selectedSize, normalSize);
    }

    /**
     * Assumes the indicator item itself is the TextView; a subclass can override this to find the
     * text inside a larger item.
     */
    public TextView getProductCatoryItem(View item, int position) {
        return (TextView) item;
    }

    @Override
    public void onTransition(View item, int position, float positionOffset) {
        TextView itemView = getProductCatoryItem(item, position);

        if(colorGradient != null) {
            // The offset is scaled to match the 100 steps the gradient is built with; e.g. 0.37
            // asks for step 37.
            int color = colorGradient.getColor((int) (positionOffset * 100));
            itemView.setTextColor(color);
        }
        TextPaint textPaint = itemView.getPaint();

        // A hard switch at the midpoint: at 0.49 the tab has normal weight and size, at 0.5 bold
        // and the selected size.
        if(positionOffset >= 0.5) {
            textPaint.setFakeBoldText(true);
            if(selectedSize != -1) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
            }
        } else {
            textPaint.setFakeBoldText(false);
            if(normalSize != -1) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
            }
        }
    }

    public final CcOnTransitionTextListener setColor(int selectedColor, int normalColor) {
        // Normal color is passed first and selected color second.
        colorGradient = new ColorGradient(
                normalColor,
                selectedColor,
                100
        );
        return this;
    }

    public final CcOnTransitionTextListener setColorId(Context context, int selectedColorId, int normalColorId) {
        Resources res = context.getResources();
        setColor(res.getColor(selectedColorId), res.getColor(normalColorId));
        return this;
    }

    public final CcOnTransitionTextListener setSize(float selectedSize, float normalSize) {
        this.selectedSize = selectedSize;
        this.normalSize = normalSize;
        return this;
    }

    public final CcOnTransitionTextListener setSizeId(Context context, int selectedSizeId, int normalSizeId) {
        Resources res = context.getResources();
        // getDimensionPixelSize yields pixels, which matches the COMPLEX_UNIT_PX used when
        // onTransition applies the sizes.
        setSize(
                res.getDimensionPixelSize(selectedSizeId),
                res.getDimensionPixelSize(normalSizeId)
        );
        return this;
    }

    public final CcOnTransitionTextListener setValueFromRes(
            Context context,
            int selectedColorId,
            int normalColorId,
            int selectedSizeId,
            int normalSizeId) {
        setColorId(context, selectedColorId, normalColorId);
        setSizeId(context, selectedSizeId, normalSizeId);
        return this;
    }
}
