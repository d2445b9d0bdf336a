/*
 * A LinearLayout that reads two float ratios from the HoverView styleable and passes view-state
 * changes to its parent when that parent is a HoverViewContainer. Both setViewState overloads and
 * getViewState go through getContainer. With no such parent, setting a state does nothing and
 * reading one reports CLOSE.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.hover;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

public class HoverView extends LinearLayout {
    /** log tag */
    private final String tag = getClass().getSimpleName();

    private Context context;

    /** view fill screen ratio */
    private float fillRatio = 0f;

    /** view hover status ratio*/
    private float hoverRatio = 0.6f;

    public HoverView(Context context) {
        super(context);
        setContext(context);
        readAttributes(context, null);
    }

    public HoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
        readAttributes(context, attrs);
    }

    public HoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
        readAttributes(context, attrs);
    }

    public float getFillRatio() {
        return fillRatio;
    }

    public float getHoverRatio() {
        return hoverRatio;
    }



    /**
     * instanceof is false for null, so this returns the parent only when it is a
     * HoverViewContainer and null in every other case.
     */
    public HoverViewContainer getContainer(){
        if(getParent()!=null && getParent() instanceof HoverViewContainer){
            return (HoverViewContainer) getParent();
        } else {
            return null;
        }
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Field initializers have run before the constructors call this, so 0 and 0.6 serve as the
     * getFloat defaults when an attribute is absent or attrs is null.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =  context.obtainStyledAttributes(attrs, R.styleable.HoverView);
        // 0 and 1 are positions in the R.styleable.HoverView array.
        fillRatio = typedArray.getFloat(0, fillRatio);
        hoverRatio = typedArray.getFloat(1, hoverRatio);
        typedArray.recycle();
    }

    public void setViewState(ViewState viewState){
        // Defaults to animated.
        this.setViewState(viewState, true);
    }

    public void setViewState(ViewState viewState, boolean withAnimation){
        if(getContainer()!=null){
            getContainer().setViewState(viewState, withAnimation);
        }
    }

    public ViewState getViewState(){
        return getContainer() !=null? getContainer().getViewState(): ViewState.CLOSE;
    }


}
