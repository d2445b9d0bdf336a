/*
 * Static view helpers: one estimates a list's vertical scroll distance from its first visible row,
 * one sets a search bar background at an opacity step chosen by a state code, and one sizes a view
 * from screen-width ratios. The search bar steps go through updateNormalSearchBar into
 * setSearchBarState. The public initWidgetDimens forwards to a private overload with a width ratio
 * of 1. isGetHighQuality is a constant that always returns true.
 */
package com.mivaro.mobile.study.base.main.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public final class SuningFunctionUtils {

    /*
        得到ListView的滚动位置
     */
    private static int getScrollYH1(AbsListView listView) {
        View c = listView.getChildAt(0); //this is the first visible row
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        // Assumes every row has the first row's height: for row height 100, first visible position
        // 3 and top -40, the offset is 40 + 300 = 340.
        int offset = -top + firstVisiblePosition * c.getHeight();
        return offset;
    }

    /*
    设置搜索栏背景 alpha为0时color作为背景资源id使用
 */
    private static void setSearchBarState(RelativeLayout rl, int color, int alpha) {
        if (rl != null) {
            if (alpha == 0) {
                // An alpha of 0 is a signal that color holds a drawable resource id, which is then
                // shown fully opaque.
                rl.setBackgroundResource(color);
                rl.getBackground().setAlpha(255);

            } else {
                rl.setBackgroundColor(color);
                rl.getBackground().setAlpha(alpha);
            }
        }
    }

    private static void updateNormalSearchBar(RelativeLayout rl, int color, int offset) {

        /*
            根据状态设置搜索栏背景的透明度
        */
        if (offset == 2) {
            // Code 2 selects the resource-id path, and codes 3, 4 and 5 give the color roughly
            // half, three-quarter and full opacity.
            setSearchBarState(rl, color, 0);
        } else if (offset == 3) {
            setSearchBarState(rl, color, 128);
        } else if (offset == 4) {
            setSearchBarState(rl, color, 191);
        } else if (offset == 5) {
            setSearchBarState(rl, color, 255);
        } else {
            setSearchBarState(rl, 0, 0);
        }
    }


    /**
     * 设置控件的宽高 宽为屏幕宽度 高按比例设置
     *
     * @param hRate 相对于屏幕宽度的比例 当等于-1时设成充满父布局 当小于-1 设置成wrap
     */
    public static void initWidgetDimens(SuningLsyBaseActivity mActivity, View widget, float hRate) {
        // The width ratio of 1 makes the widget exactly screen width.
        initWidgetDimens(mActivity, widget, 1, hRate);
    }

    private static void initWidgetDimens(SuningLsyBaseActivity mActivity, View widget, float wRate, float hRate) {
        // A ratio between -1.1 and 0 gives MATCH_PARENT, and a ratio below -1.1 gives
        // WRAP_CONTENT. Any other ratio gives pixels from screen width times the ratio, rounded.
        if (wRate < 0 && wRate > -1.1f) {
            widget.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (wRate < -1.1f) {
            widget.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            widget.getLayoutParams().width = (int) (mActivity.getScreenWidth() * wRate + 0.5f);
        }
        if (hRate < 0 && hRate > -1.1f) {
            widget.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (hRate < -1.1f) {
            widget.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Height is also scaled from screen width, so on a 1080-pixel-wide screen a hRate of
            // 0.5 gives 540.
            widget.getLayoutParams().height = (int) (mActivity.getScreenWidth() * hRate + 0.5f);
        }
        // The params were changed in place, so they are set again to make the view lay itself out
        // with the new size.
        widget.setLayoutParams(widget.getLayoutParams());
    }

    //是否请求高清图
    public static boolean isGetHighQuality() {
        return true;
    }
}
