/*
 * Applies screen-relative sizes to views and text, using metrics from a ViDataDelivery it shares
 * with the manager. The layout setters accept two negative sentinels: a value below 0 but above
 * -1.1 means MATCH_PARENT, and a value below -1.1 means WRAP_CONTENT. Any other value is scaled,
 * either by a width scale factor or by the screen width in pixels, and rounded by adding 0.5
 * before the int cast. Each setter returns without change when the view or its layout params are
 * null.
 */
package com.mivaro.mobile.manager.vi;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ViExecutor {

    private ViDataDelivery dataDelivery;

    protected ViExecutor(ViDataDelivery delivery) {
        dataDelivery = delivery;
    }

    /**
     * A view usually has no layout params until it is added to a parent, so sizing a detached view
     * does nothing.
     */
    private boolean hasLayoutParams(View view) {
        if (view != null && view.getLayoutParams() != null) {
            return true;
        }
        return false;
    }
    /**
     * 功能描述:dp转换为对像素的
     */
    protected double dp2px(double dp) {
        // Returns a double with 0.5 already added, so a later int cast rounds it. For example, 10
        // dp at density 2 gives 20.5, which casts to 20.
        return dp * dataDelivery.mDensity + 0.5;
    }
    /**
     * 功能描述:根据屏幕比例转换尺寸
     */
    protected double getViDimens(double dimen) {
    	// When the width scale exceeds the scaled density, the value is converted as dp. Otherwise
    	// it is multiplied by the width scale.
    	if(dataDelivery.mWidthScale > dataDelivery.mScaledDensity){
    		return dp2px(dimen);
    	}else{
    		return dataDelivery.mWidthScale * dimen;
    	}
    }

    
    /**
     * 设置控件高度
     * 
     * @param view 控件
     * @param dpHeight dp为单位的高度值
     */
    protected void viHeight(View view, double dpHeight) {
        if (!hasLayoutParams(view)) {
            return;
        }
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Zero is not a sentinel: it falls through to scaling and gives a height of 0.
        if (dpHeight < 0 && dpHeight > -1.1f) {  // match_parent
        	layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if(dpHeight < -1.1){  // wrap_content
        	layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
        	// For example, 33 with a width scale of 1.5 gives 49.5 + 0.5 = 50 pixels.
        	layoutParams.height = (int) (dpHeight * dataDelivery.mWidthScale + 0.5);
        }
        view.setLayoutParams(layoutParams);
    }
    
    /**
     * 按屏幕宽度的比例设置控件高度<br/>
     * -1.1到0之间为MATCH_PARENT，小于-1.1为WRAP_CONTENT
     */
    protected void viHeightByScale(View view, double dpHeight) {
        if (!hasLayoutParams(view)) {
            return;
        }
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (dpHeight < 0 && dpHeight > -1.1f) {  // match_parent
        	layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if(dpHeight < -1.1){  // wrap_content
        	layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
        	// For example, 0.5 on a screen 1080 pixels wide gives 540.5, which casts to 540
        	// pixels.
        	layoutParams.height = (int) (dpHeight * dataDelivery.mScreenWidth + 0.5);
        }
        view.setLayoutParams(layoutParams);
    }
    
    /**
     * 设置控件高度在控件已经布局好后
     * 
     * @param view 控件
     * @param ratio 高度与宽度的比值
     */
    protected void viHeightOnLayouted(final View view, final double ratio) {
        // Non-positive ratios are ignored, since they would give a zero or negative height.
        if (ratio <= 0 || !hasLayoutParams(view)) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    @SuppressWarnings("deprecation")
                    ViewTreeObserver obs = view.getViewTreeObserver();
                    // The listener is removed first so it runs once, because the setLayoutParams
                    // below starts another layout pass that would call it again.
                    obs.removeGlobalOnLayoutListener(this);
                    int coreDimen = view.getMeasuredWidth();
                    // The height follows the measured width, so ratio 0.75 and width 400 give 300.
                    // The params object captured at call time is the one written back.
                    layoutParams.height = (int)(ratio * coreDimen + 0.5);
                    view.setLayoutParams(layoutParams);
                }
            });
    }

    /**
     * 设置文字大小
     * 
     * @param textSize {@link ViSettingConstants.EBuyTextSize}
     * @see #viTextSize(TextView, int)
	 */
	protected void viTextSize(TextView textView, ViSettingConstants.EBuyTextSize textSize){
		 // The enum's ordinal indexes the mapping table, so the constants and table entries must
		 // stay in the same order. For example, _18PX has ordinal 0 and maps to 20.
		 viTextSize(textView, ViSettingConstants.TEXT_SIZE_MAPPING[textSize.ordinal()]);
	}
	
	/**
     * 设置文字大小
     * 
     * @param textView 显示文字的{@link TextView}控件
     * @param textSizePx 设计图px为单位
	 */
	protected void viTextSize(TextView textView, int textSizePx){
		if (textView == null) {
			return;
		}
		// When the width scale is above the scaled density, the design value is passed unchanged
		// as sp. Otherwise it becomes pixels scaled by the width scale, so 28 at scale 1.5 gives
		// 42.
		if (dataDelivery.mWidthScale > dataDelivery.mScaledDensity) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizePx);
		} else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(textSizePx * dataDelivery.mWidthScale + 0.5));
		}
	}
    /**
     * 设置控件宽度
     * 
     * @param view 控件
     * @param dpWidth dp为单位的宽度值
     */
    protected void viWidth(View view, double dpWidth) {
        if (!hasLayoutParams(view)) {
            return;
        }
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (dpWidth < 0 && dpWidth > -1.1f) {  // match_parent
        	layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if(dpWidth < -1.1){  // wrap_content
        	layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
        	// Uses the same scaling as viHeight: the value times the width scale, rounded.
        	layoutParams.width = (int) (dpWidth * dataDelivery.mWidthScale + 0.5);
        }
        view.setLayoutParams(layoutParams);
    }
    
    /**
     * 按屏幕宽度的比例设置控件宽度<br/>
     * -1.1到0之间为MATCH_PARENT，小于-1.1为WRAP_CONTENT
     */
    protected void viWidthByScale(View view, double dpWidth) {
        if (!hasLayoutParams(view)) {
            return;
        }
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (dpWidth < 0 && dpWidth > -1.1f) {  // match_parent
        	layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if(dpWidth < -1.1){  // wrap_content
        	layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
        	// Positive values are fractions of the screen width in pixels, as in viHeightByScale.
        	layoutParams.width = (int) (dpWidth * dataDelivery.mScreenWidth + 0.5);
        }
        view.setLayoutParams(layoutParams);
    }
}
