/*
 * Styles a tab's text while the indicator moves between tabs. The text color blends from the
 * unselected color to the selected color in step with how far the tab is selected. The text turns
 * fake-bold once it is at least half selected. Colors can be given directly or as resource ids,
 * and setValueFromRes chains the color and size setters. With the no-argument constructor no
 * gradient exists, so onTransition changes only the boldness.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorGradient;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * 头部菜单切换时的文字效果
 *
 */
public class CcOnTransitionTextListener implements Indicator.OnTransitionListener{
    /**
     * Gradient with 100 steps from the unselected color to the selected one, so getColor takes a
     * step from 0 to 100. It stays null until a color setter runs.
     */
    private ColorGradient colorGradient;

    public CcOnTransitionTextListener() {
    }
    public CcOnTransitionTextListener(float largeSize, float smallSize, int selectColor, int unSelectColor){
        setColor(selectColor,unSelectColor);
        setSize(largeSize,smallSize);
    }

    public final CcOnTransitionTextListener setColor(int selectColor, int unselectColor){
        // The unselected color comes first so that step 0 is unselected and step 100 is fully
        // selected.
        colorGradient=new ColorGradient(unselectColor,selectColor,100);
        return this;
    }
    public final CcOnTransitionTextListener setColorId(Context context, int selectColorId, int unselectColorId){
        Resources resource= context.getResources();
        setColor(resource.getColor(selectColorId), resource.getColor(unselectColorId));
        return this;
    }

    public final CcOnTransitionTextListener setSize(float largeSize, float smallSize){


        return this;
    }
    public final CcOnTransitionTextListener setSizeId(Context context, int largeSizeId, int smallSizeId){
        Resources resource= context.getResources();
        setSize(resource.getDimensionPixelSize(largeSizeId), resource.getDimensionPixelSize(smallSizeId));
        return this;
    }

    public final CcOnTransitionTextListener setValueFromRes(Context context, int selectColorId, int unselectColorId, int largeSizeId, int smallSizeId){
        setColorId(context,selectColorId,unselectColorId);
        setSizeId(context,largeSizeId,smallSizeId);
        return this;
    }

    /**
     * Assumes each tab item view is itself a TextView; any other view makes this cast throw
     * ClassCastException. The method is not final, so a subclass can return a TextView nested in a
     * richer tab layout.
     */
    public TextView getProductCatoryItem(View tabItemView, int position){
        return  (TextView)tabItemView;
    }
    @Override
    public void onTransition(View view, int position, float selectPercent) {
        System.out.println("view = [" + view + "], position = [" + position + "], selectPercent = [" + selectPercent + "]");
        TextView textView = getProductCatoryItem(view, position);
        if (colorGradient != null) {
            // The fraction is scaled to a gradient step and truncated, for example 0.374 becomes
            // 37.4 and then step 37.
            textView.setTextColor(colorGradient.getColor((int) (100*selectPercent)));
        }
        TextPaint paint = textView.getPaint();

        // Bold switches at the midpoint, so during a swipe both tabs are bold only when both sit
        // exactly at 0.5.
        if(selectPercent>=0.5)
            paint.setFakeBoldText(true);
        else
            paint.setFakeBoldText(false);
    }
}
