/*
 * Each state gives a HoverView's top offset as a fraction of its container's measured height: FILL
 * and HOVER read their ratios from the view, and CLOSE uses 1, the full height.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.hover;

public enum ViewState {
    FILL() {
        @Override
        int getTop(HoverView hoverView) {
            return getTopByScale(hoverView,hoverView.getFillRatio());
        }
    },
    HOVER() {
        @Override
        int getTop(HoverView hoverView) {
            return getTopByScale(hoverView,hoverView.getHoverRatio());
        }
    },
    CLOSE() {
        @Override
        int getTop(HoverView hoverView) {
            return getTopByScale(hoverView,1f);
        }
    };
    abstract int getTop(HoverView hoverView);

    /**
     * Returns 0 when there is no container or it has not been measured yet; for example, height
     * 1000 and scale 0.45 give 450, since the cast truncates.
     */
    private static int getTopByScale(HoverView hoverView, float scale) {
        int top=0;
        if (hoverView.getContainer()!=null){
            top= (int) (hoverView.getContainer().getMeasuredHeight()*scale);
        }
        return top;
    }
}
