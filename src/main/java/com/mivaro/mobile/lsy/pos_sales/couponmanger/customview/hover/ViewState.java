/*
 * Gives each hover state the top offset of a HoverView by scaling its container's measured height:
 * FILL uses the view's fill fraction, HOVER its hover fraction and CLOSE a fraction of 1.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.customview.hover;

/**
 * 悬浮视图的状态
 */
public enum ViewState {

    /**
     * 充满容器状态
     */
    FILL {
        @Override
        int getTop(HoverView hoverableView) {
            return getTopByScale(hoverableView, hoverableView.getTopFill());
        }
    },

    /**
     * 悬浮状态
     */
    HOVER {
        @Override
        int getTop(HoverView hoverableView) {
            return getTopByScale(hoverableView, hoverableView.getTopHover());
        }
    },

    /**
     * 关闭状态
     */
    CLOSE {
        @Override
        int getTop(HoverView hoverableView) {
            return getTopByScale(hoverableView, 1);
        }
    };
    /**
     * Returns 0 while the view has no container; otherwise truncates height times fraction, e.g.
     * 800 px at 0.25 gives 200, and CLOSE gives the full 800.
     */
    private static int getTopByScale(HoverView hoverableView, float fraction) {
        if (hoverableView.getContainer() != null) {
            return (int) (hoverableView.getContainer().getMeasuredHeight() * fraction);
        } else {
            return 0;
        }
    }

    /**
     * 获取指定状态下的top位置
     */
    abstract int getTop(HoverView hoverableView);
}
